// Stand-in for AE2 rv6 / AE2-UEL's appeng.util.item.AEItemStack (host API; equality ignores the size; stand-in packet format).
package appeng.util.item;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import appeng.api.storage.data.IAEItemStack;
import io.netty.buffer.ByteBuf;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public final class AEItemStack implements IAEItemStack {
    private final ItemStack definition;
    private long stackSize;

    private AEItemStack(ItemStack definition, long stackSize) {
        this.definition = definition;
        this.stackSize = stackSize;
    }

    @Nullable
    public static AEItemStack fromItemStack(ItemStack stack) {
        if (stack == null || stack.func_190926_b()) {
            return null;
        }
        ItemStack definition = stack.func_77946_l();
        definition.func_190920_e(1);
        return new AEItemStack(definition, stack.func_190916_E());
    }

    /** Stand-in format: short length + UTF-8 registry name, int meta, long size. */
    public static AEItemStack fromPacket(ByteBuf data) {
        byte[] name = new byte[data.readShort()];
        data.readBytes(name);
        int meta = data.readInt();
        long size = data.readLong();
        Item item = Item.func_111206_d(new String(name, StandardCharsets.UTF_8));
        if (item == null || item == ItemStack.field_190927_a.func_77973_b()) {
            return null;
        }
        return new AEItemStack(new ItemStack(item, 1, meta), size);
    }

    @Override
    public void writeToPacket(ByteBuf data) throws IOException {
        ResourceLocation name = definition.func_77973_b().getRegistryName();
        if (name == null) {
            throw new IOException("item has no registry name: " + definition);
        }
        byte[] bytes = name.toString().getBytes(StandardCharsets.UTF_8);
        data.writeShort(bytes.length);
        data.writeBytes(bytes);
        data.writeInt(definition.func_77960_j());
        data.writeLong(stackSize);
    }

    @Override
    public IAEItemStack copy() {
        return new AEItemStack(definition, stackSize);
    }

    @Override
    public IAEItemStack setStackSize(long stackSize) {
        this.stackSize = stackSize;
        return this;
    }

    @Override
    public long getStackSize() {
        return stackSize;
    }

    @Override
    public ItemStack getDefinition() {
        return definition;
    }

    @Override
    public ItemStack getCachedItemStack(long stackSize) {
        ItemStack stack = definition.func_77946_l();
        stack.func_190920_e((int) Math.min(Integer.MAX_VALUE, stackSize));
        return stack;
    }

    @Override
    public Item getItem() {
        return definition.func_77973_b();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AEItemStack)) {
            return false;
        }
        AEItemStack o = (AEItemStack) other;
        // Compares item and metadata only, so stacks differing just in NBT are equal here; AE2
        // also compares the tag.
        return getItem() == o.getItem() && definition.func_77960_j() == o.definition.func_77960_j();
    }

    @Override
    public int hashCode() {
        return 31 * System.identityHashCode(getItem()) + definition.func_77960_j();
    }

    @Override
    public String toString() {
        return stackSize + "x" + getItem().getRegistryName() + "@" + definition.func_77960_j();
    }
}
