/*
 * Registers the mod with Forge at load time: the constructor sets up a client config file and
 * hooks the client event handlers onto both event buses.
 */
package com.normenex.mmnmteamhighlights;

import com.normenex.mmnmteamhighlights.client.ClientEvents;
import com.normenex.mmnmteamhighlights.config.ClientConfig;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(MmnmTeamHighlights.MOD_ID)
public final class MmnmTeamHighlights {
    /**
     * Serves as the Forge mod id, the logger name and the prefix of the config file name, which
     * becomes "mmnmteamhighlights-client.toml".
     */
    public static final String MOD_ID = "mmnmteamhighlights";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public MmnmTeamHighlights() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC, MOD_ID + "-client.toml");
        // ClientEvents.ModBus listens on the mod-specific bus, while ClientEvents itself goes on
        // the global Forge bus.
        FMLJavaModLoadingContext.get().getModEventBus().register(ClientEvents.ModBus.class);
        MinecraftForge.EVENT_BUS.register(ClientEvents.class);
    }
}
