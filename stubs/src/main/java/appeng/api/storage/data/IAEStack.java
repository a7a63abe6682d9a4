// Stand-in for AE2 rv6's appeng.api.storage.data.IAEStack (host API; interface).
package appeng.api.storage.data;

import java.io.IOException;

import io.netty.buffer.ByteBuf;

public interface IAEStack<T extends IAEStack<T>> {
    T copy();

    T setStackSize(long stackSize);

    long getStackSize();

    void writeToPacket(ByteBuf data) throws IOException;
}
