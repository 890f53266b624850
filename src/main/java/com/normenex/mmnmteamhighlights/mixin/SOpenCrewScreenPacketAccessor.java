/*
 * Mixin accessor that exposes the crew field of the crew-screen packet, so the handler mixin can
 * read it by casting.
 */
package com.normenex.mmnmteamhighlights.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import xyz.pixelatedw.mineminenomi.api.crew.Crew;
import xyz.pixelatedw.mineminenomi.packets.server.ui.SOpenCrewScreenPacket;

@Mixin(value = SOpenCrewScreenPacket.class, remap = false)
public interface SOpenCrewScreenPacketAccessor {
    @Accessor("crew")
    Crew mmnmteamhighlights$getCrew();
}
