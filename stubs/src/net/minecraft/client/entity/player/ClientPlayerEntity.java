// Stand-in for Minecraft 1.16.5's ClientPlayerEntity: keeps the last message shown.
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.text.ITextComponent;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    public ITextComponent lastMessage;
    public boolean lastMessageOnActionBar;

    public ClientPlayerEntity(ClientWorld world, UUID uuid) {
        super(world, uuid);
    }

    /**
     * Records the message where Minecraft displays it.
     */
    public void func_146105_b(ITextComponent message, boolean actionBar) {
        lastMessage = message;
        lastMessageOnActionBar = actionBar;
    }
}
