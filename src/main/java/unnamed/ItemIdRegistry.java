/*
 * Assigns dense integer ids to item stacks and maps them back, so stacks can be referred to by
 * number and the whole table sent over a network buffer. Entries are matched through the stack's
 * own equals and hashCode, and ids equal their index in the entries list, starting at 0 in
 * insertion order.
 */
package unnamed;

import appeng.api.storage.data.IAEItemStack;
import appeng.util.item.AEItemStack;

import io.netty.buffer.ByteBuf;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Map;

public class ItemIdRegistry {

    private final Map<Entry, Entry> idsByStack = new Object2ObjectOpenHashMap<>();
    private final List<Entry> entries = new ObjectArrayList<>();

    public int getId(IAEItemStack stack) {
        // The probe id of -1 is irrelevant because Entry equality looks only at the stack.
        Entry entry = this.idsByStack.get(new Entry(stack, -1));

        if (entry == null) {
            // The stored key is a copy with size 1, so later changes to the caller's stack do not
            // affect the registry.
            entry = new Entry(stack.copy().setStackSize(1), this.entries.size());
            this.idsByStack.put(entry, entry);
            this.entries.add(entry);
        }

        return entry.getId();
    }

    /**
     * Unlike getId, the stack is stored exactly as given, with no copy and no size change.
     */
    protected void add(IAEItemStack stack) {
        Entry entry = new Entry(stack, this.entries.size());
        this.entries.add(entry);
        this.idsByStack.put(entry, entry);
    }

    public IAEItemStack getStack(int id) {
        // Copies the stored stack so callers cannot change it; an id outside 0 to size - 1 makes
        // List.get throw.
        return this.entries.get(id).getStack().copy();
    }

    public void writeToPacket(ByteBuf buf) {
        buf.writeInt(this.entries.size());

        for (Entry entry : this.entries) {
            try {
                entry.getStack().writeToPacket(buf);
            } catch (Throwable ignored) { }
        }
    }

    public void readFromPacket(ByteBuf buf) {
        // Entries are appended, so ids read here continue after any entries already present rather
        // than starting from 0.
        int count = buf.readInt();

        for (int i = 0; i < count; i++) {
            this.add(AEItemStack.fromPacket(buf));
        }
    }

    private static final class Entry {

        private final IAEItemStack stack;
        private final int id;

        private Entry(IAEItemStack stack, int id) {
            this.stack = stack;
            this.id = id;
        }

        @Override
        public int hashCode() {
            return this.stack.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Entry
                    && this.stack.equals(((Entry) o).stack);
        }

        @Override
        public String toString() {
            return "Entry[" +
                    "stack=" + this.stack + ',' +
                    "id=" + this.id + ']';
        }

        public IAEItemStack getStack() {
            return this.stack;
        }

        public int getId() {
            return this.id;
        }
    }
}
