/*
 * Recomputes which nearby players should glow. It snapshots the local player, filters the world's
 * players by liveness, spectator state and range, applies TeammateHighlighter to each, and hands
 * the result to ClientGlowManager. When highlighting is off, no world or local player exists, or
 * the viewer's faction is unknown, the glow set is emptied so no stale glow remains.
 */
package com.normenex.mmnmteamhighlights.client;

import com.normenex.mmnmteamhighlights.config.ClientConfig;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;

public final class HighlightRenderer {
    private HighlightRenderer() {
    }

    public static void updateTargets() {
        Minecraft minecraft = Minecraft.func_71410_x();
        if (!ClientConfig.ENABLED.get()) {
            ClientGlowManager.clear();
            return;
        }
        if (minecraft.field_71441_e == null || minecraft.field_71439_g == null) {
            ClientGlowManager.clear();
            return;
        }

        MmnmPlayerSnapshot viewer = MmnmSnapshotFactory.from(minecraft.field_71439_g);
        if (viewer.getFaction() == MmnmFaction.UNKNOWN) {
            ClientGlowManager.clear();
            return;
        }

        // Comparing squared distances avoids a square root per player; for example, a maximum of
        // 64 becomes 4096.
        double maxDistance = ClientConfig.MAX_DISTANCE.get();
        double maxDistanceSqr = maxDistance * maxDistance;

        final Set<AbstractClientPlayerEntity> highlightedPlayers = new HashSet<>();
        for (AbstractClientPlayerEntity target : minecraft.field_71441_e.func_217369_A()) {
            if (!shouldConsider(minecraft, target, maxDistanceSqr)) {
                continue;
            }

            // Snapshots are built only for players who pass the range filter, since a pirate's
            // snapshot may query crew data.
            MmnmPlayerSnapshot targetSnapshot = MmnmSnapshotFactory.from(target);
            if (TeammateHighlighter.shouldHighlight(viewer, targetSnapshot, ClientConfig.MARINE_BOUNTY_HUNTER_ALLIES.get())) {
                highlightedPlayers.add(target);
            }
        }

        ClientGlowManager.setHighlightedPlayers(highlightedPlayers);
    }

    private static boolean shouldConsider(final Minecraft minecraft, final AbstractClientPlayerEntity target, final double maxDistanceSqr) {
        // Skips the local player, dead players, spectators and targets beyond the range.
        return target != null
                && target != minecraft.field_71439_g
                && target.func_70089_S()
                && !target.func_175149_v()
                && minecraft.field_71439_g.func_70068_e(target) <= maxDistanceSqr;
    }
}
