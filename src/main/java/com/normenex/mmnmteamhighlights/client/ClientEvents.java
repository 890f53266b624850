/*
 * Wires the client side to game events: at the end of each client tick it handles keybinds,
 * advances the crew cache and recomputes highlight targets, in that order; logging out empties the
 * crew cache and the glow set; client setup registers the keybinds and adds a TeammateGlowLayer to
 * each player renderer.
 */
package com.normenex.mmnmteamhighlights.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Joins the client parts to the game: game events come on the Forge bus; the setup event, through
 * ModBus, on the mod bus.
 */
public final class ClientEvents {
    private ClientEvents() {
    }

    @SubscribeEvent
    public static void onClientTick(final TickEvent.ClientTickEvent event) {
        // Ticks post a START and an END phase; acting on END alone runs this work once per tick.
        if (event.phase == TickEvent.Phase.END) {
            ClientKeybinds.handleClientTick();
            ClientCrewCache.tick();
            HighlightRenderer.updateTargets();
        }
    }

    @SubscribeEvent
    public static void onLoggedOut(final ClientPlayerNetworkEvent.LoggedOutEvent event) {
        ClientCrewCache.reset();
        ClientGlowManager.clear();
    }

    public static final class ModBus {
        private ModBus() {
        }

        @SubscribeEvent
        public static void onClientSetup(final FMLClientSetupEvent event) {
            ClientKeybinds.register();
            for (PlayerRenderer renderer : Minecraft.func_71410_x().func_175598_ae().getSkinMap().values()) {
                renderer.func_177094_a(new TeammateGlowLayer(renderer));
            }
        }
    }
}
