/*
 * Hooks the client handling of the crew-screen packet so the received crew is stored in the client
 * crew cache.
 */
package com.normenex.mmnmteamhighlights.mixin;

import com.normenex.mmnmteamhighlights.client.ClientCrewCache;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.pixelatedw.mineminenomi.api.crew.Crew;
import xyz.pixelatedw.mineminenomi.packets.server.ui.SOpenCrewScreenPacket;

@Mixin(value = SOpenCrewScreenPacket.ClientHandler.class, remap = false)
public abstract class SOpenCrewScreenPacketClientHandlerMixin {
    /**
     * Runs at HEAD so the crew is cached before the original handler can open the screen;
     * cancellable must be true for ci.cancel below.
     */
    @Inject(method = "handle", at = @At("HEAD"), cancellable = true)
    private static void mmnmteamhighlights$captureCrew(SOpenCrewScreenPacket message, CallbackInfo ci) {
        // The cast succeeds because the accessor mixin is applied to the packet class at runtime.
        Crew crew = ((SOpenCrewScreenPacketAccessor) message).mmnmteamhighlights$getCrew();
        ClientCrewCache.applyCrew(crew);

        // A response to a silent crew request is cached but doesn't open the screen.
        if (ClientCrewCache.consumeSilentResponse()) {
            ci.cancel();
        }
    }
}
