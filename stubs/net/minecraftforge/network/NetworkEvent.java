// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    /**
     * Holds only the direction; Forge's also gives the sender.
     */
    public static class Context {
        private final NetworkDirection direction;
        public boolean packetHandled;

        public Context(NetworkDirection direction) { this.direction = direction; }

        public NetworkDirection getDirection() { return direction; }

        /** One thread here: the work runs at once. */
        public void enqueueWork(Runnable work) { work.run(); }

        public void setPacketHandled(boolean handled) { packetHandled = handled; }
    }
}
