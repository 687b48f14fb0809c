/*
 * Sets up one Forge network channel, named main under the mod id, that accepts a peer only when
 * its protocol string equals "1". It then registers the destroy message on that channel with its
 * encoder, decoder and handler.
 */
package sen.clears_word.command.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import sen.clears_word.ClearSwordMod;
import sen.clears_word.command.network.server.MessageDestroy;

public class Networking {
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(ClearSwordMod.MODID, "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    private static int id = 0;

    public static void registerMessage() {
        // Each call takes the next id from the static counter, so calling this twice would
        // register the message a second time under id 1.
        INSTANCE.registerMessage(id++, MessageDestroy.class, MessageDestroy::toBytes, MessageDestroy::new, MessageDestroy::handler);
    }
}
