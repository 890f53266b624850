// Stand-in for Mine Mine no Mi's COpenCrewScreenPacket: the client's request for its crew screen.
package xyz.pixelatedw.mineminenomi.packets.client.ui;

public class COpenCrewScreenPacket {
}
