/*
 * Turns the configured color text into float RGBA channels between 0 and 1. A named text
 * formatting color wins first, then six or eight hex digits with an optional "#" or "0x" prefix;
 * anything else falls back to a fixed color with the default alpha.
 */
package com.normenex.mmnmteamhighlights.client;

import java.util.Locale;

import net.minecraft.util.text.TextFormatting;

public final class HighlightColor {
    /**
     * fromRgb splits this into red 144/255 ≈ 0.565, green 1.0 and blue 128/255 ≈ 0.502.
     */
    private static final int FALLBACK_RGB = 0x90FF80;

    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    private HighlightColor(final float red, final float green, final float blue, final float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = clamp(alpha);
    }

    public static HighlightColor parse(final String configuredColor, final float defaultAlpha) {
        String value = configuredColor == null ? "" : configuredColor.trim();

        // Only a formatting entry that is a color with an RGB value is used, so a name like "bold"
        // falls through to hex parsing and ends at the fallback.
        TextFormatting namedColor = TextFormatting.func_96300_b(value.toLowerCase(Locale.ROOT));
        if (namedColor != null && namedColor.func_96302_c() && namedColor.func_211163_e() != null) {
            return fromRgb(namedColor.func_211163_e(), defaultAlpha);
        }

        if (value.startsWith("#")) {
            value = value.substring(1);
        } else if (value.startsWith("0x") || value.startsWith("0X")) {
            value = value.substring(2);
        }

        try {
            // For example, "#FF8000" gives red 1.0, green 128/255 and blue 0 at the default alpha.
            if (value.length() == 6) {
                int rgb = Integer.parseUnsignedInt(value, 16);
                return fromRgb(rgb, defaultAlpha);
            } else if (value.length() == 8) {
                long argb = Long.parseLong(value, 16);
                float alpha = ((argb >> 24) & 0xFF) / 255.0F;
                return fromRgb((int) (argb & 0xFFFFFFL), alpha);
            }
        } catch (NumberFormatException ignored) {
        }

        return fromRgb(FALLBACK_RGB, defaultAlpha);
    }

    private static HighlightColor fromRgb(final int rgb, final float alpha) {
        float red = ((rgb >> 16) & 0xFF) / 255.0F;
        float green = ((rgb >> 8) & 0xFF) / 255.0F;
        float blue = (rgb & 0xFF) / 255.0F;
        return new HighlightColor(red, green, blue, alpha);
    }

    /**
     * A NaN or infinite alpha becomes fully opaque, and other values are clamped to 0..1; the
     * color channels need no clamp, since each is one masked byte divided by 255.
     */
    private static float clamp(final float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return 1.0F;
        }
        return Math.max(0.0F, Math.min(1.0F, value));
    }
}
