// Stand-in for Forge 36's ClientPlayerNetworkEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
    /**
     * Holds none of Forge's fields.
     */
    public static class LoggedOutEvent extends ClientPlayerNetworkEvent {
    }
}
