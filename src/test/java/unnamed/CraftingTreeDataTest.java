/*
 * Builds an AE2 crafting job whose tree matches TREE and sends it through the mod's network path.
 * It then checks that the client gets the same tree, its missing-only pruning and the item-id
 * table at the head of CraftingTreeMessage. job builds the AE2 nodes, and open carries the request
 * from the server player to the client screen and returns the root it received. dump writes a
 * CraftingNode back in the TREE notation, so the check is a string compare. open replaces
 * CraftingTreeMod.instance and runs preInit again on every call, so each opening starts from a new
 * mod object.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import appeng.api.storage.ITerminalHost;
import appeng.api.storage.data.IAEItemStack;
import appeng.container.implementations.ContainerCraftConfirm;
import appeng.crafting.CraftingJob;
import appeng.crafting.CraftingTreeNode;
import appeng.crafting.CraftingTreeProcess;
import appeng.util.item.AEItemStack;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import org.junit.jupiter.api.Test;

class CraftingTreeDataTest {

    /**
     * Each node is written as its name and total amount, then "!" and the missing count when that
     * is above zero, then one braced list of inputs per step. Totals are the amount per craft
     * times the crafts. For example, plank 8 is the chest step's 4 per craft times its 2 crafts,
     * and nail 4 is 2 per craft times the hinge step's 2 crafts.
     */
    private static final String TREE = "chest 2 {plank 8 {log 2!2 stick 2} stick 2 hinge 2 {iron 2 nail 4}}";

    /**
     * Names get the "test:" prefix that dump later strips with substring(5). An item already found
     * under the name is reused, and a new Item is made only when the lookup returns null.
     */
    private static IAEItemStack stack(String name, long size) {
        Item item = Item.func_111206_d("test:" + name);
        if (item == null) item = new Item().setRegistryName("test:" + name);
        return AEItemStack.fromItemStack(new ItemStack(item)).setStackSize(size);
    }

    // the AE2 tree of TREE; children hold the amount per craft
    private static CraftingJob job(long missingLogs) {
        // missingLogs becomes the log node's missing count. With 2 it gives "log 2!2", and with 0
        // nothing in the tree is missing.
        CraftingTreeNode chest = new CraftingTreeNode(stack("chest", 2));
        CraftingTreeProcess make = chest.addProcess(2);
        CraftingTreeProcess cut = make.addInput(stack("plank", 4), 4).addProcess(2);
        make.addInput(stack("stick", 1), 1);
        CraftingTreeProcess hinge = make.addInput(stack("hinge", 1), 1).addProcess(2);
        cut.addInput(stack("log", 1), 1).setMissing(missingLogs);
        cut.addInput(stack("stick", 1), 1);
        hinge.addInput(stack("iron", 1), 1);
        hinge.addInput(stack("nail", 2), 2);
        return new CraftingJob(chest);
    }

    /**
     * Rebuilds the TREE notation recursively, one braced group per step. The first input of a step
     * is found by identity against get(0) and gets no leading space.
     */
    private static String dump(CraftingNode node) {
        if (node == null) return null;
        IAEItemStack stack = node.getStack();
        StringBuilder out = new StringBuilder(stack.getItem().getRegistryName().toString().substring(5))
                .append(' ').append(stack.getStackSize());
        if (node.getMissing() > 0) out.append('!').append(node.getMissing());

        for (CraftingStep step : node.getSteps()) {
            out.append(" {");
            for (CraftingNode input : step.getInputs())
                out.append(input == step.getInputs().get(0) ? "" : " ").append(dump(input));
            out.append('}');
        }
        return out.toString();
    }

    // the confirm screen's request opens CraftingJobContainer, which sends the finished job's tree once to the open screen
    private static CraftingNode open(CraftingJob job) {
        // A client of 854 by 480 at scale 2.
        Minecraft mc = Minecraft.createStandIn(854, 480, 2);
        CraftingTreeMod.instance = new CraftingTreeMod();
        CraftingTreeMod.instance.preInit(new FMLPreInitializationEvent());
        // Registering the mod as GUI handler lets the server's open request create the container
        // on the server and the screen on the client.
        NetworkRegistry.INSTANCE.registerGuiHandler(CraftingTreeMod.instance, CraftingTreeMod.instance);

        EntityPlayerMP player = new EntityPlayerMP(new WorldServer());
        ContainerCraftConfirm confirm = new ContainerCraftConfirm(player.field_71071_by, new ITerminalHost() { });
        confirm.setJob(CompletableFuture.completedFuture(job));
        player.field_71070_bA = confirm;
        SimpleNetworkWrapper.setStandInServerPlayer(player);
        CraftingTreeMod.network.sendToServer(new OpenCraftingTreeMessage());
        // The server work queued by the open message runs only here, so the tree screen exists
        // after this call and not before.
        player.func_71121_q().runStandInTasks();

        CraftingTreeGui tree = ((CraftingTreeScreen) mc.field_71462_r).tree;
        // The container's func_75142_b is called twice. The root must stay the same object across
        // both calls, which shows the tree is sent once and not resent on every call.
        player.field_71070_bA.func_75142_b();
        CraftingNode root = tree.rootNode;
        player.field_71070_bA.func_75142_b();
        assertSame(root, tree.rootNode, "sent once");
        return root;
    }

    @Test
    void clientGetsTheTreeAndItsMissingBranches() {
        CraftingNode root = open(job(2));
        assertEquals(TREE, dump(root));
        // The stick and hinge branches miss nothing and are dropped, and the plank step keeps only
        // its log input.
        assertEquals("chest 2 {plank 8 {log 2!2}}", dump(root.withMissingOnly()));
        // With no missing count anywhere the whole tree is pruned away and the result is null.
        assertNull(open(job(0)).withMissingOnly());

        // one table entry per item, in the order met: stick is sent twice with one id
        ByteBuf buf = Unpooled.buffer();
        new CraftingTreeMessage(root).toBytes(buf);
        // The first int is the table size: seven distinct items for eight nodes, because stick
        // appears under both plank and chest.
        assertEquals(7, buf.getInt(0));
        ItemIdRegistry table = new ItemIdRegistry();
        table.readFromPacket(buf);
        // Ids follow the depth-first order met: chest 0, plank 1, log 2, stick 3. The stack size
        // of 5 plays no part in the lookup.
        assertEquals(3, table.getId(stack("stick", 5)));
    }
}
