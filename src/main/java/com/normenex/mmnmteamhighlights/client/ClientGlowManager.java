/*
 * Holds the players the glow layer should draw, stored as UUIDs. HighlightRenderer rebuilds the
 * set wholesale on each update, and TeammateGlowLayer reads it for each player it renders.
 */
package com.normenex.mmnmteamhighlights.client;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;

public final class ClientGlowManager {
    private static final Set<UUID> HIGHLIGHTED_PLAYERS = new HashSet<>();

    private ClientGlowManager() {
    }

    public static void setHighlightedPlayers(final Set<AbstractClientPlayerEntity> highlightedPlayers) {
        // The set is replaced rather than merged, so players who no longer qualify drop out; null
        // entries are skipped.
        HIGHLIGHTED_PLAYERS.clear();
        for (final AbstractClientPlayerEntity player : highlightedPlayers) {
            if (player != null) {
                HIGHLIGHTED_PLAYERS.add(player.func_110124_au());
            }
        }
    }

    public static boolean isHighlighted(final AbstractClientPlayerEntity player) {
        return player != null && HIGHLIGHTED_PLAYERS.contains(player.func_110124_au());
    }

    public static void clear() {
        HIGHLIGHTED_PLAYERS.clear();
    }
}
