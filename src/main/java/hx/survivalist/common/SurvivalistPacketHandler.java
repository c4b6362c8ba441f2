/*
 * Registers one prototype for each of the four channels: three request handlers that act on the
 * server and StatLoad, which acts on the client.
 */
package hx.survivalist.common;

import hx.survivalist.client.StatLoad;
import hx.utils.PacketHandler;

public class SurvivalistPacketHandler extends PacketHandler {

    @Override
    public void registerPacketTypes() {
        packet_prototypes.add(new StatEffReq());
        packet_prototypes.add(new StatSavReq());
        packet_prototypes.add(new StatLoadReq());
        packet_prototypes.add(new StatLoad());
    }

}
