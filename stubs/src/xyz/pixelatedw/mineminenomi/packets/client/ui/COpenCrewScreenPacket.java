// Stand-in for Mine Mine no Mi's COpenCrewScreenPacket.
package xyz.pixelatedw.mineminenomi.packets.client.ui;

public class COpenCrewScreenPacket {
}
