// Stand-in for Mine Mine no Mi's SOpenCrewScreenPacket: its handler counts the crew screens opened.
package xyz.pixelatedw.mineminenomi.packets.server.ui;

import xyz.pixelatedw.mineminenomi.api.crew.Crew;

public class SOpenCrewScreenPacket {
    private Crew crew;

    public SOpenCrewScreenPacket(Crew crew) {
        this.crew = crew;
    }

    public static class ClientHandler {
        public static int screensOpened;

        public static void handle(SOpenCrewScreenPacket message) {
            screensOpened++;
        }
    }
}
