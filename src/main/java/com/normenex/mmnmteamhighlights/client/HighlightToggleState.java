/*
 * Gives the next enabled state for the toggle key, which is the inverse of the current one.
 */
package com.normenex.mmnmteamhighlights.client;

public final class HighlightToggleState {
    private HighlightToggleState() {
    }

    public static boolean nextEnabled(final boolean currentEnabled) {
        return !currentEnabled;
    }
}
