// Stand-in for Forge 14.23's net.minecraftforge.fml.common.network.simpleimpl.MessageContext (host API; the server handler).
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    private final NetHandlerPlayServer serverHandler;

    // stand-in only (the real one takes an INetHandler); serverHandler is null on the client side
    public MessageContext(NetHandlerPlayServer serverHandler) {
        this.serverHandler = serverHandler;
    }

    public NetHandlerPlayServer getServerHandler() {
        if (serverHandler == null) {
            throw new ClassCastException("not a server-side context");
        }
        return serverHandler;
    }
}
