// Stand-in for Forge 14.23's net.minecraftforge.fml.common.network.simpleimpl.IMessage (host API; interface).
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {
    void fromBytes(ByteBuf buf);

    void toBytes(ByteBuf buf);
}
