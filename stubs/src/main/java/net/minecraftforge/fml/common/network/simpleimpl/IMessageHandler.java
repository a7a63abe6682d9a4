// Stand-in for Forge 14.23's net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler (host API; interface).
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
