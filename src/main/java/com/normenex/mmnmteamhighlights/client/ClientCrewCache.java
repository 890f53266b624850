/*
 * Caches the members and name key of a single pirate crew on the client. tick sends a crew screen
 * request to the server at intervals, applyCrew fills the member set and key from a Crew, and
 * crewKeyFor answers lookups made while snapshots are built. All state is static and shared: clear
 * wipes the crew data, and reset also zeroes both tick counters.
 */
package com.normenex.mmnmteamhighlights.client;

import com.normenex.mmnmteamhighlights.MmnmTeamHighlights;
import com.normenex.mmnmteamhighlights.config.ClientConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;

import xyz.pixelatedw.mineminenomi.api.crew.Crew;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.packets.client.ui.COpenCrewScreenPacket;
import xyz.pixelatedw.mineminenomi.wypi.WyNetwork;

public final class ClientCrewCache {
    /**
     * UUIDs of the members of the last applied crew; the set is empty whenever no crew is known.
     */
    private static final Set<UUID> CREW_MEMBERS = new HashSet<>();
    private static String crewKey = "";
    /**
     * Ticks left before another request may be sent.
     */
    private static int requestCooldownTicks;
    /**
     * Ticks left in the window during which a reply counts as silent; if the window runs out
     * without a consumed reply, tick clears the cached crew.
     */
    private static int silentPendingTicks;

    private ClientCrewCache() {
    }

    public static void tick() {
        Minecraft minecraft = Minecraft.func_71410_x();
        if (minecraft.field_71441_e == null || minecraft.field_71439_g == null || !ClientConfig.AUTO_REFRESH_PIRATE_CREW.get()) {
            return;
        }

        if (requestCooldownTicks > 0) {
            requestCooldownTicks--;
        }

        if (silentPendingTicks > 0) {
            silentPendingTicks--;
            // A request that goes unanswered for the whole window leaves the cache empty rather
            // than stale.
            if (silentPendingTicks == 0) {
                clear();
            }
        }

        // The counters above keep running even for non-pirates, but a non-pirate keeps no crew and
        // sends no request.
        if (!EntityStatsCapability.get(minecraft.field_71439_g).isPirate()) {
            clear();
            return;
        }

        // A new request waits for both the cooldown and any pending window. For example, a
        // CREW_REFRESH_SECONDS of 10 gives 200 ticks between requests, and any value below 3 is
        // raised to 3, giving 60 ticks.
        if (requestCooldownTicks <= 0 && silentPendingTicks <= 0) {
            requestCooldownTicks = Math.max(3, ClientConfig.CREW_REFRESH_SECONDS.get()) * 20;
            silentPendingTicks = 100; // The response to this request counts as silent for up to five seconds.
            try {
                WyNetwork.sendToServer(new COpenCrewScreenPacket());
            } catch (RuntimeException exception) {
                // When sending throws, no reply is expected, so the silent window closes at once;
                // the cooldown stays set, so the next attempt still waits.
                silentPendingTicks = 0;
                MmnmTeamHighlights.LOGGER.debug("Could not request MMNM crew refresh", exception);
            }
        }
    }

    public static void applyCrew(Crew crew) {
        // Clearing first means a null or blank-named crew leaves the cache empty instead of
        // keeping the previous crew.
        clear();
        if (crew == null || crew.getName() == null || crew.getName().trim().isEmpty()) {
            return;
        }
        crewKey = normalizeCrewKey(crew.getName());
        for (Crew.Member member : crew.getMembers()) {
            if (member.getUUID() != null) {
                CREW_MEMBERS.add(member.getUUID());
            }
        }
    }

    /**
     * Returns true at most once per pending request and closes the window, so a later reply reads
     * as not silent.
     */
    public static boolean consumeSilentResponse() {
        if (silentPendingTicks > 0) {
            silentPendingTicks = 0;
            return true;
        }
        return false;
    }

    /**
     * Null players and anyone outside the cached crew get "", which makes findCrewKey in
     * MmnmSnapshotFactory fall back to world data.
     */
    public static String crewKeyFor(PlayerEntity player) {
        return player != null && CREW_MEMBERS.contains(player.func_110124_au()) ? crewKey : "";
    }

    /**
     * The view is read-only but live, so it reflects later clear or applyCrew calls.
     */
    public static Set<UUID> memberIds() {
        return Collections.unmodifiableSet(CREW_MEMBERS);
    }

    /**
     * Trims, lowercases and turns each run of characters outside a-z and 0-9 into a single
     * underscore. For example, " Red-Hair  Pirates! " becomes "red_hair_pirates_". Keys from both
     * the cache and world data go through this, so they compare equal.
     */
    public static String normalizeCrewKey(String name) {
        return name == null ? "" : name.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_");
    }

    public static void clear() {
        CREW_MEMBERS.clear();
        crewKey = "";
    }

    public static void reset() {
        clear();
        requestCooldownTicks = 0;
        silentPendingTicks = 0;
    }
}
