// Stand-in for Minecraft 1.16.5's Minecraft, the client.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientWorld field_71441_e;
    public ClientPlayerEntity field_71439_g;
    private final EntityRendererManager renderManager = new EntityRendererManager();

    /**
     * Never null here; Minecraft's instance is set by its constructor.
     */
    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }
}
