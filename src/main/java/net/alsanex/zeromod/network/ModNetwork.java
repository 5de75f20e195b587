/*
 * Builds the mod's single channel and registers SiuuDodgePacket on it as message 0, with the
 * packet's encode, decode and handle methods. ZeroMod's constructor calls register, before any
 * packet is sent.
 */
package net.alsanex.zeromod.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's channel; client and server must both speak PROTOCOL_VERSION.
 */
public class ModNetwork {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The version supplier and both acceptance predicates use the same string, so a peer is
     * accepted only if it reports exactly that version.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("zeromod", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    public static void register() {
        INSTANCE.registerMessage(0, SiuuDodgePacket.class, SiuuDodgePacket::encode, SiuuDodgePacket::decode,
                SiuuDodgePacket::handle);
    }
}
