/*
 * Factions a player can hold; UNKNOWN covers unreadable stats or no faction flag set.
 */
package com.normenex.mmnmteamhighlights.client;

public enum MmnmFaction {
    PIRATE,
    MARINE,
    BOUNTY_HUNTER,
    REVOLUTIONARY,
    BANDIT,
    CIVILIAN,
    UNKNOWN
}
