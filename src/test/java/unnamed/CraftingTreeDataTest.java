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
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;

class CraftingTreeDataTest {

    private static final String TREE = "chest 2 {plank 8 {log 2!2 stick 2} stick 2 hinge 2 {iron 2 nail 4}}";

    private BOreAliSSUAE2CTl received;

    private static IAEItemStack stack(String name, long size) {
        Item item = Item.func_111206_d("test:" + name);
        if (item == null) item = new Item().setRegistryName("test:" + name);
        return AEItemStack.fromItemStack(new ItemStack(item)).setStackSize(size);
    }

    // the AE2 tree of TREE; children hold the amount per craft
    private static CraftingJob job(long missingLogs) {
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

    private static String dump(BOreAliSSUAE2CTl node) {
        if (node == null) return null;
        IAEItemStack stack = node.BoReALisSuAe2cTl();
        StringBuilder out = new StringBuilder(stack.getItem().getRegistryName().toString().substring(5))
                .append(' ').append(stack.getStackSize());
        if (node.BoREALisSUAE2CTl() > 0) out.append('!').append(node.BoREALisSUAE2CTl());

        for (BOreAlISSuAe2cTL step : node.BORealiSSUaE2CtL()) {
            out.append(" {");
            for (BOreAliSSUAE2CTl input : step.bOrealiSsUae2CtL())
                out.append(input == step.bOrealiSsUae2CtL().get(0) ? "" : " ").append(dump(input));
            out.append('}');
        }
        return out.toString();
    }

    // each input sits one row down, side by side from its node's column on; the connector reaches the last one
    private static void assertColumns(CraftingTreeGui gui, BOreAliSSUAE2CTl node, int row, int column) {
        CraftingTreeNodeWidget widget = (CraftingTreeNodeWidget) ((ListLayout) gui.boReAlissUaE2CtL().get(row)).getChildren().get(column);
        assertSame(node, widget.node);

        int x = column, last = column;
        for (BOreAlISSuAe2cTL step : node.BORealiSSUaE2CtL())
            for (BOreAliSSUAE2CTl input : step.bOrealiSsUae2CtL()) {
                assertColumns(gui, input, row + 1, x);
                last = x;
                x += input.bOrealiSsUae2CtL() + 1;
            }
        if (x > column) assertEquals(last - column, widget.depth);
    }

    // the confirm screen's request opens CraftingJobContainer, which sends the finished job's tree once
    private BOreAliSSUAE2CTl open(CraftingJob job) {
        Minecraft.setStandInInstance(null);
        CraftingTreeMod.instance = new CraftingTreeMod();
        CraftingTreeMod.instance.preInit(new FMLPreInitializationEvent());
        NetworkRegistry.INSTANCE.registerGuiHandler(CraftingTreeMod.instance, CraftingTreeMod.instance);
        IMessageHandler<CraftingTreeMessage, IMessage> client = (message, ctx) -> {
            this.received = message.getRoot();
            return null;
        };
        CraftingTreeMod.network.registerMessage(client, CraftingTreeMessage.class, 0, Side.CLIENT);

        EntityPlayerMP player = new EntityPlayerMP(new World());
        ContainerCraftConfirm confirm = new ContainerCraftConfirm(player.field_71071_by, new ITerminalHost() { });
        confirm.setJob(CompletableFuture.completedFuture(job));
        player.field_71070_bA = confirm;
        SimpleNetworkWrapper.setStandInServerPlayer(player);
        CraftingTreeMod.network.sendToServer(new OpenCraftingTreeMessage());

        this.received = null;
        player.field_71070_bA.func_75142_b();
        BOreAliSSUAE2CTl root = this.received;
        this.received = null;
        player.field_71070_bA.func_75142_b();
        assertNull(this.received);
        return root;
    }

    @Test
    void clientGetsTheTreeAndItsMissingBranches() {
        BOreAliSSUAE2CTl root = this.open(job(2));
        assertEquals(TREE, dump(root));
        assertEquals("chest 2 {plank 8 {log 2!2}}", dump(root.boReAlissUaE2CtL()));
        assertNull(this.open(job(0)).boReAlissUaE2CtL());

        // the spans give the columns CraftingTreeGui lays out, also for the missing-only copy it makes
        CraftingTreeGui gui = new CraftingTreeGui();
        gui.BoREalISsUaE2Ctl(new ResultWrapper(root));
        assertColumns(gui, gui.displayRoot, 0, 0);
        gui.setOnlyMissing(false);
        assertColumns(gui, root, 0, 0);
        assertEquals(4, root.bOrealiSsUae2CtL());

        // one table entry per item, in the order met: stick is sent twice with one id
        ByteBuf buf = Unpooled.buffer();
        new CraftingTreeMessage(root).toBytes(buf);
        assertEquals(7, buf.getInt(0));
        ItemIdRegistry table = new ItemIdRegistry();
        table.readFromPacket(buf);
        assertEquals(3, table.getId(stack("stick", 5)));
    }
}
