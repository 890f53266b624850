/*
 * Declares the client settings for teammate highlighting and pirate crew refreshing as a Forge
 * config spec, built once in a static initializer. Values are grouped under highlight and
 * pirateCrew sections. getHighlightColor turns the color string and alpha into one parsed color.
 */
package com.normenex.mmnmteamhighlights.config;

import com.normenex.mmnmteamhighlights.client.HighlightColor;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ClientConfig {
    /**
     * Assigned last, after every value is defined, so the built spec covers all the settings above
     * it.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue ENABLED;
    public static final ForgeConfigSpec.ConfigValue<String> COLOR;
    public static final ForgeConfigSpec.DoubleValue ALPHA;
    public static final ForgeConfigSpec.DoubleValue MAX_DISTANCE;
    public static final ForgeConfigSpec.BooleanValue MARINE_BOUNTY_HUNTER_ALLIES;

    public static final ForgeConfigSpec.BooleanValue AUTO_REFRESH_PIRATE_CREW;
    public static final ForgeConfigSpec.IntValue CREW_REFRESH_SECONDS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Each value defined between push and pop lands under the highlight section, so the key
        // becomes highlight.enabled and so on.
        builder.push("highlight");
        ENABLED = builder.comment("Enable MMNM teammate highlights.")
                .define("enabled", true);
        COLOR = builder.comment("Player-shaped glow color. Accepts Minecraft color names like green/aqua or #RRGGBB/#AARRGGBB.")
                .define("color", "#90FF80");
        ALPHA = builder.comment("Glow opacity. Higher values look more solid over armor.")
                .defineInRange("alpha", 0.78D, 0.05D, 1.0D);
        MAX_DISTANCE = builder.comment("Maximum highlight distance in blocks.")
                .defineInRange("maxDistance", 96.0D, 1.0D, 512.0D);
        MARINE_BOUNTY_HUNTER_ALLIES = builder.comment("Use MMNM friendly rules where Marines and Bounty Hunters are allies.")
                .define("marineBountyHunterAllies", true);
        builder.pop();

        builder.push("pirateCrew");
        AUTO_REFRESH_PIRATE_CREW = builder.comment("Client-only helper: silently asks MMNM for your crew so same-crew pirates can be highlighted.")
                .define("autoRefreshPirateCrew", true);
        CREW_REFRESH_SECONDS = builder.comment("How often to refresh your pirate crew member cache.")
                .defineInRange("crewRefreshSeconds", 15, 3, 300);
        builder.pop();

        SPEC = builder.build();
    }

    private ClientConfig() {
    }

    public static HighlightColor getHighlightColor() {
        // Reads both current values on every call instead of caching a color, and narrows alpha
        // from double to float for the parser.
        return HighlightColor.parse(COLOR.get(), ALPHA.get().floatValue());
    }
}
