/*
 * Sends one boolean from the server to a player's client to switch the dodge overlay on or off.
 * sendToClient builds the message and sends it through ModNetwork.INSTANCE. encode and decode must
 * write and read that single boolean in the same order. handle passes the value to
 * SiuuDodgeOverlay.setActive.
 */
package net.alsanex.zeromod.network;

import java.util.function.Supplier;

import net.alsanex.zeromod.client.SiuuDodgeOverlay;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SiuuDodgePacket {
    private final boolean isActive;

    public SiuuDodgePacket(boolean isActive) {
        this.isActive = isActive;
    }

    public static void encode(SiuuDodgePacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.isActive);
    }

    public static SiuuDodgePacket decode(FriendlyByteBuf buf) {
        return new SiuuDodgePacket(buf.readBoolean());
    }

    public static void handle(SiuuDodgePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork runs setActive on the game's main thread rather than on the network thread.
        ctx.get().enqueueWork(() -> SiuuDodgeOverlay.setActive(msg.isActive));
        ctx.get().setPacketHandled(true);
    }

    public static void sendToClient(ServerPlayer player, boolean isActive) {
        ModNetwork.INSTANCE.sendTo(new SiuuDodgePacket(isActive), player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
    }
}
