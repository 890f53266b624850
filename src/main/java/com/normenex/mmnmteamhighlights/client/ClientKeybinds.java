/*
 * Binds a toggle key, H by default, that flips the ENABLED client config value, saves it and shows
 * the new state to the local player. register adds the binding to the game's key registry, and
 * handleClientTick polls it.
 */
package com.normenex.mmnmteamhighlights.client;

import com.normenex.mmnmteamhighlights.config.ClientConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.glfw.GLFW;

public final class ClientKeybinds {
    private static final String CATEGORY = "key.categories.mmnmteamhighlights";
    private static final KeyBinding TOGGLE_HIGHLIGHTS = new KeyBinding(
            "key.mmnmteamhighlights.toggle_highlights",
            InputMappings.Type.KEYSYM,
            GLFW.GLFW_KEY_H,
            CATEGORY
    );

    private ClientKeybinds() {
    }

    public static void register() {
        ClientRegistry.registerKeyBinding(TOGGLE_HIGHLIGHTS);
    }

    public static void handleClientTick() {
        // Each reported press flips the setting once, so two presses in one tick cancel out,
        // though each still shows a message.
        while (TOGGLE_HIGHLIGHTS.func_151468_f()) {
            boolean enabled = HighlightToggleState.nextEnabled(ClientConfig.ENABLED.get());
            ClientConfig.ENABLED.set(enabled);
            // Saving writes the value to the client config file, so it survives a restart.
            ClientConfig.ENABLED.save();
            sendToggleMessage(enabled);
        }
    }

    private static void sendToggleMessage(final boolean enabled) {
        Minecraft minecraft = Minecraft.func_71410_x();
        // With no local player there is no one to message, but the config change above still
        // applies.
        if (minecraft.field_71439_g == null) {
            return;
        }

        TextFormatting color = enabled ? TextFormatting.GREEN : TextFormatting.RED;
        String state = enabled ? "enabled" : "disabled";
        minecraft.field_71439_g.func_146105_b(
                new StringTextComponent(color + "MMNM teammate highlights " + state + "."),
                true
        );
    }
}
