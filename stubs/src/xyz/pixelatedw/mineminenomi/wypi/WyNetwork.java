// Stand-in for Mine Mine no Mi's WyNetwork: keeps what is sent, for the host to answer.
package xyz.pixelatedw.mineminenomi.wypi;

import java.util.ArrayList;
import java.util.List;

public class WyNetwork {
    public static final List<Object> SENT_TO_SERVER = new ArrayList<>();

    public static void sendToServer(Object packet) {
        SENT_TO_SERVER.add(packet);
    }
}
