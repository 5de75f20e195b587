// Stand-in for Forge 47, not the real loader: only what zeromod calls, under the real names.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

/** A loopback to this one client: a message sent is encoded, decoded and handled here. */
public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, IndexedMessageCodec.MessageHandler<?>> handlers = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <MSG> IndexedMessageCodec.MessageHandler<MSG> registerMessage(int index, Class<MSG> messageType,
            BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
            BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        IndexedMessageCodec.MessageHandler<MSG> handler =
                new IndexedMessageCodec.MessageHandler<>(encoder, decoder, messageConsumer);
        handlers.put(messageType, handler);
        return handler;
    }

    /**
     * This stub ignores the connection and direction and handles the message at once on the
     * calling thread. Forge instead sends it to that connection's client.
     */
    @SuppressWarnings("unchecked")
    public <MSG> void sendTo(MSG message, Connection manager, NetworkDirection direction) {
        IndexedMessageCodec.MessageHandler<MSG> handler =
                (IndexedMessageCodec.MessageHandler<MSG>) handlers.get(message.getClass());
        if (handler == null) {
            throw new IllegalArgumentException(message.getClass().getName() + " is not registered on " + name);
        }
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        handler.encoder.accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context();
        handler.handler.accept(handler.decoder.apply(buf), () -> context);
    }
}
