/*
 * Holds one player's UUID, faction and crew key for highlighting decisions. The constructor turns
 * a null faction into UNKNOWN and a null crew key into an empty string, and trims any other key;
 * the UUID may still be null.
 */
package com.normenex.mmnmteamhighlights.client;

import java.util.UUID;

public final class MmnmPlayerSnapshot {
    private final UUID uuid;
    private final MmnmFaction faction;
    private final String crewKey;

    public MmnmPlayerSnapshot(final UUID uuid, final MmnmFaction faction, final String crewKey) {
        this.uuid = uuid;
        this.faction = faction == null ? MmnmFaction.UNKNOWN : faction;
        this.crewKey = crewKey == null ? "" : crewKey.trim();
    }

    public UUID getUuid() {
        return uuid;
    }

    public MmnmFaction getFaction() {
        return faction;
    }

    public String getCrewKey() {
        return crewKey;
    }

    /**
     * A whitespace-only key counts as no crew, because the constructor trims it.
     */
    public boolean hasKnownCrew() {
        return !crewKey.isEmpty();
    }
}
