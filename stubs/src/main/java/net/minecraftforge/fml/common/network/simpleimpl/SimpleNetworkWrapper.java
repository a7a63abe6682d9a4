// Stand-in for Forge 14.23's net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper (host API; in-process loopback that really encodes and decodes).
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Delivers each message in the same process by encoding it, decoding a fresh instance from that
 * buffer and calling the handler on the calling thread, whereas Forge sends it over the network
 * and handles it on a network thread.
 */
public class SimpleNetworkWrapper {
    private static volatile EntityPlayerMP serverPlayer;

    private final String channelName;
    private final Map<Byte, Class<? extends IMessage>> typesByDiscriminator = new HashMap<>();
    private final Map<Class<? extends IMessage>, Byte> discriminatorsByType = new HashMap<>();
    private final Map<Side, Map<Class<? extends IMessage>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
        handlers.put(Side.CLIENT, new HashMap<>());
        handlers.put(Side.SERVER, new HashMap<>());
    }

    // stand-in only: the player whose client is this loopback's client (sender of sendToServer)
    public static void setStandInServerPlayer(EntityPlayerMP player) {
        serverPlayer = player;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        IMessageHandler<REQ, REPLY> handler;
        try {
            handler = messageHandler.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        registerMessage(handler, requestMessageType, discriminator, side);
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        typesByDiscriminator.put((byte) discriminator, requestMessageType);
        discriminatorsByType.put(requestMessageType, (byte) discriminator);
        handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, IMessage>) messageHandler);
    }

    /**
     * The player argument is ignored, so every message goes to the one client of this loopback.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT);
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER);
    }

    private void deliver(IMessage message, Side to) {
        Byte discriminator = discriminatorsByType.get(message.getClass());
        if (discriminator == null) {
            throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + channelName);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);

        Class<? extends IMessage> type = typesByDiscriminator.get(buf.readByte());
        IMessage received;
        try {
            received = type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + type.getName() + " (it needs a public no-arg constructor)", e);
        }
        received.fromBytes(buf);

        IMessageHandler<IMessage, IMessage> handler = handlers.get(to).get(type);
        if (handler == null) {
            throw new IllegalStateException("No " + to + " handler for " + type.getName() + " in channel " + channelName);
        }
        MessageContext ctx;
        if (to == Side.SERVER) {
            // The sender is always the player set through setStandInServerPlayer, not the player
            // that actually sent the message.
            EntityPlayerMP player = serverPlayer;
            if (player == null) {
                throw new IllegalStateException("No server player set (SimpleNetworkWrapper.setStandInServerPlayer)");
            }
            ctx = new MessageContext(new NetHandlerPlayServer(player));
        } else {
            ctx = new MessageContext(null);
        }
        IMessage reply = handler.onMessage(received, ctx);
        if (reply != null) {
            deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER);
        }
    }
}
