// Stand-in for Minecraft 1.16.5's PlayerEntity.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.world.World;

public class PlayerEntity {
    public World field_70170_p;
    private final UUID uuid;
    private double x, y, z;
    /**
     * Set directly by the host; real players derive this from their state.
     */
    public boolean alive = true;
    public boolean spectator;

    public PlayerEntity(World world, UUID uuid) {
        this.field_70170_p = world;
        this.uuid = uuid;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean func_70089_S() {
        return alive;
    }

    public boolean func_175149_v() {
        return spectator;
    }

    public double func_70068_e(PlayerEntity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
