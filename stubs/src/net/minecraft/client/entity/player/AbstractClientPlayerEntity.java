// Stand-in for Minecraft 1.16.5's AbstractClientPlayerEntity.
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class AbstractClientPlayerEntity extends PlayerEntity {
    /**
     * Takes a UUID; Minecraft's constructor takes a GameProfile.
     */
    public AbstractClientPlayerEntity(ClientWorld world, UUID uuid) {
        super(world, uuid);
    }
}
