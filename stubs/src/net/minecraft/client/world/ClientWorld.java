// Stand-in for Minecraft 1.16.5's ClientWorld.
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.world.World;

public class ClientWorld extends World {
    /**
     * Empty at start; a live world fills it.
     */
    private final List<AbstractClientPlayerEntity> players = new ArrayList<>();

    public List<AbstractClientPlayerEntity> func_217369_A() {
        return players;
    }
}
