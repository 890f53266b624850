/*
 * Builds player snapshots from Mine Mine no Mi entity stats. The faction comes from the first
 * matching stat flag, and only pirates also get a crew key: it comes from ClientCrewCache when the
 * player is in the cached crew, and from the world's crew data otherwise. A runtime failure while
 * reading stats yields an UNKNOWN faction, which TeammateHighlighter never highlights.
 */
package com.normenex.mmnmteamhighlights.client;

import net.minecraft.entity.player.PlayerEntity;

import xyz.pixelatedw.mineminenomi.api.crew.Crew;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.data.world.ExtendedWorldData;

public final class MmnmSnapshotFactory {
    private MmnmSnapshotFactory() {
    }

    public static MmnmPlayerSnapshot from(final PlayerEntity player) {
        if (player == null) {
            return new MmnmPlayerSnapshot(null, MmnmFaction.UNKNOWN, "");
        }

        try {
            IEntityStats stats = EntityStatsCapability.get(player);
            MmnmFaction faction = factionFrom(stats);
            // Only pirates carry a crew key, since TeammateHighlighter compares keys only between
            // two pirates.
            String crewKey = faction == MmnmFaction.PIRATE ? findCrewKey(player) : "";
            return new MmnmPlayerSnapshot(player.func_110124_au(), faction, crewKey);
        } catch (RuntimeException exception) {
            // Treat unreadable Mine Mine no Mi data as an unknown faction.
            return new MmnmPlayerSnapshot(player.func_110124_au(), MmnmFaction.UNKNOWN, "");
        }
    }

    /**
     * Flags are checked in a fixed order, so a player flagged as both pirate and marine counts as
     * a pirate.
     */
    private static MmnmFaction factionFrom(final IEntityStats stats) {
        if (stats == null) {
            return MmnmFaction.UNKNOWN;
        }
        if (stats.isPirate()) {
            return MmnmFaction.PIRATE;
        }
        if (stats.isMarine()) {
            return MmnmFaction.MARINE;
        }
        if (stats.isBountyHunter()) {
            return MmnmFaction.BOUNTY_HUNTER;
        }
        if (stats.isRevolutionary()) {
            return MmnmFaction.REVOLUTIONARY;
        }
        if (stats.isBandit()) {
            return MmnmFaction.BANDIT;
        }
        if (stats.isCivilian()) {
            return MmnmFaction.CIVILIAN;
        }
        return MmnmFaction.UNKNOWN;
    }

    private static String findCrewKey(final PlayerEntity player) {
        // The cache is tried first; players outside the cached crew can only be matched through
        // world data.
        String cached = ClientCrewCache.crewKeyFor(player);
        if (!cached.isEmpty()) {
            return cached;
        }

        try {
            ExtendedWorldData worldData = ExtendedWorldData.get(player.field_70170_p);
            if (worldData == null) {
                return "";
            }
            Crew crew = worldData.getCrewWithMember(player.func_110124_au());
            // The name is normalized the same way as in the cache, so keys from both sources
            // compare equal.
            return crew == null ? "" : ClientCrewCache.normalizeCrewKey(crew.getName());
        } catch (RuntimeException exception) {
            return "";
        }
    }
}
