/*
 * Decides from two snapshots alone whether the viewer should see a target highlighted. Pirates
 * match only pirates of the same known crew, a config flag lets marines and bounty hunters count
 * as one side, and other factions match their own kind, except civilians and bandits.
 */
package com.normenex.mmnmteamhighlights.client;

public final class TeammateHighlighter {
    private TeammateHighlighter() {
    }

    public static boolean shouldHighlight(final MmnmPlayerSnapshot viewer,
                                          final MmnmPlayerSnapshot target,
                                          final boolean marineBountyHunterAllies) {
        if (viewer == null || target == null) {
            return false;
        }
        // A null viewer UUID, or the viewer's own snapshot, never glows; a target with a null UUID
        // is still compared.
        if (viewer.getUuid() == null || viewer.getUuid().equals(target.getUuid())) {
            return false;
        }
        if (viewer.getFaction() == MmnmFaction.UNKNOWN || target.getFaction() == MmnmFaction.UNKNOWN) {
            return false;
        }

        // Once either side is a pirate, the result is settled here: pirate against marine is
        // false, and two pirates keyed "red_hair" are true. Only the viewer's key is checked for
        // emptiness, and an empty target key never equals a non-empty one.
        if (viewer.getFaction() == MmnmFaction.PIRATE || target.getFaction() == MmnmFaction.PIRATE) {
            return viewer.getFaction() == MmnmFaction.PIRATE
                    && target.getFaction() == MmnmFaction.PIRATE
                    && viewer.hasKnownCrew()
                    && viewer.getCrewKey().equals(target.getCrewKey());
        }

        // With the flag on, a marine viewer highlights bounty hunters and a bounty hunter viewer
        // highlights marines; such a viewer never reaches the same-faction rule below.
        if (marineBountyHunterAllies && isMarineSide(viewer.getFaction())) {
            return isMarineSide(target.getFaction());
        }

        // Two revolutionaries match, but two civilians or two bandits do not.
        return viewer.getFaction() == target.getFaction()
                && viewer.getFaction() != MmnmFaction.CIVILIAN
                && viewer.getFaction() != MmnmFaction.BANDIT;
    }

    private static boolean isMarineSide(final MmnmFaction faction) {
        return faction == MmnmFaction.MARINE || faction == MmnmFaction.BOUNTY_HUNTER;
    }
}
