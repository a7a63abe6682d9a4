/*
 * Carries a crafting tree from the server to the client in one packet. toBytes walks the tree
 * depth first, writing each node's item id, stack size and missing amount, then its step count
 * and, for each step, its input count and inputs. The ids come from an ItemIdRegistry that this
 * walk fills, so the nodes go to a side buffer and the table goes ahead of them. fromBytes reads
 * the table and then rebuilds the nodes in the same order. On the client, Handler passes the root,
 * wrapped in a ResultWrapper, to the open screen's hover manager.
 */
package unnamed;

import appeng.api.storage.data.IAEItemStack;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Sends a crafting tree from the server to the client: the item-id table, then the nodes as ids and amounts.
 */
public class CraftingTreeMessage implements IMessage {

    /**
     * Stays null until a constructor or fromBytes sets it.
     */
    private CraftingNode root = null;

    /**
     * Forge builds incoming messages with this constructor and then fills root through fromBytes.
     */
    public CraftingTreeMessage() {
    }

    public CraftingTreeMessage(CraftingNode root) {
        this.root = root;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // the nodes fill the table, which the reader needs first
        ItemIdRegistry registry = new ItemIdRegistry();
        // The side buffer lets the walk finish, and so complete the id table, before anything
        // reaches buf.
        ByteBuf nodes = Unpooled.buffer();
        writeNode(this.root, registry, nodes);

        registry.writeToPacket(buf);
        buf.writeBytes(nodes);
        // writeBytes has copied the node bytes into buf, so the side buffer can be freed.
        nodes.release();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        ItemIdRegistry registry = new ItemIdRegistry();
        registry.readFromPacket(buf);
        this.root = readNode(registry, buf);
    }

    private static void writeNode(CraftingNode node, ItemIdRegistry registry, ByteBuf buf) {
        IAEItemStack stack = node.getStack();
        // Each node is written as an int id, a long stack size, a long missing amount and an int
        // step count; each step is an int input count followed by its inputs, each written the
        // same way.
        buf.writeInt(registry.getId(stack));
        buf.writeLong(stack.getStackSize());
        buf.writeLong(node.getMissing());

        buf.writeInt(node.getSteps().size());
        for (CraftingStep step : node.getSteps()) {
            buf.writeInt(step.getInputs().size());
            for (CraftingNode input : step.getInputs())
                writeNode(input, registry, buf);
        }
    }

    private static CraftingNode readNode(ItemIdRegistry registry, ByteBuf buf) {
        // Java evaluates arguments left to right, so the id is read before the size, and the
        // missing amount follows on the next line, which matches the order writeNode uses.
        IAEItemStack stack = registry.getStack(buf.readInt()).setStackSize(buf.readLong());
        CraftingNode node = new CraftingNode(stack, buf.readLong());

        int steps = buf.readInt();
        for (int i = 0; i < steps; i++) {
            CraftingStep step = new CraftingStep();

            int inputs = buf.readInt();
            for (int j = 0; j < inputs; j++)
                step.addInput(readNode(registry, buf));

            node.addStep(step);
        }

        return node;
    }

    public static class Handler implements IMessageHandler<CraftingTreeMessage, IMessage> {

        @Override
        public IMessage onMessage(CraftingTreeMessage message, MessageContext ctx) {
            // The handler runs on the network thread, so the work is scheduled onto the client
            // thread, where the screen can be touched.
            Minecraft.func_71410_x().func_152344_a(() -> {
                GuiScreen screen = Minecraft.func_71410_x().field_71462_r;

                // If the player has closed the screen, or another kind is open, the tree is
                // dropped.
                if (screen instanceof AbstractHoverGui)
                    ((AbstractHoverGui) screen).hoverManager.handleEvent(new ResultWrapper(message.root));
            });
            // No reply goes back to the server.
            return null;
        }
    }
}
