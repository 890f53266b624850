// Stand-in for Forge 36's FMLClientSetupEvent: the client setup step of mod loading.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
