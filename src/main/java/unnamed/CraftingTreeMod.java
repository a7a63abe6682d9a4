/*
 * Registers the mod's network channel, GUI handler and client event handlers, and adds a button to
 * AE2's crafting-confirm screen. Clicking the button sends OpenCraftingTreeMessage to the server.
 * Its handler opens GUI_CRAFTING_TREE through this class as IGuiHandler, which builds a
 * CraftingJobContainer on the server and a CraftingTreeScreen around its own container on the
 * client, both bound to the terminal host of the player's open AE2 container. preInit has to run
 * before any click, because onAction sends through the channel that preInit creates.
 */
package unnamed;

import appeng.api.storage.ITerminalHost;
import appeng.client.gui.implementations.GuiCraftConfirm;
import appeng.container.AEBaseContainer;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = "ae2ctl", name = "AE2 Crafting Tree", version = Version.VERSION, dependencies = "required-after:appliedenergistics2;required-after:jei")
public class CraftingTreeMod implements IGuiHandler {

    /**
     * The GUI id passed to openGui; both element getters check it.
     */
    public static final int GUI_CRAFTING_TREE = 0;
    /**
     * The button id that onAction matches to recognise this mod's button among the confirm
     * screen's buttons.
     */
    public static final int BUTTON_CRAFTING_TREE = 0xAE2C;

    @Mod.Instance("ae2ctl")
    public static CraftingTreeMod instance;

    public static SimpleNetworkWrapper network;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Discriminators 0 and 1 identify the two messages; both sides must register them with the
        // same ids.
        network = NetworkRegistry.INSTANCE.newSimpleChannel("ae2ctl");
        // The tree goes from server to client, so its handler is registered for the client side.
        network.registerMessage(CraftingTreeMessage.Handler.class, CraftingTreeMessage.class, 0, Side.CLIENT);
        network.registerMessage(OpenCraftingTreeMessage.Handler.class, OpenCraftingTreeMessage.class, 1, Side.SERVER);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // the screen's handlers are client classes: a dedicated server has none
        if (event.getSide() == Side.CLIENT) {
            // Passing the class registers its static subscribers.
            MinecraftForge.EVENT_BUS.register(ClientTickScheduler.class);
            // Registers this instance, so onGuiInit and onAction receive screen events.
            MinecraftForge.EVENT_BUS.register(this);
        }
        // Registered on both sides, so openGui on the server and the matching client screen both
        // go through this class.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, this);
    }

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        // With no AE2 container open there is no terminal host to bind to, so no GUI opens.
        if (id != GUI_CRAFTING_TREE || !(player.field_71070_bA instanceof AEBaseContainer)) return null;

        return new CraftingJobContainer(player.field_71071_by, (ITerminalHost) ((AEBaseContainer) player.field_71070_bA).getTarget());
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        if (id != GUI_CRAFTING_TREE || !(player.field_71070_bA instanceof AEBaseContainer)) return null;

        // The client builds its own container around the same host, wrapped in the tree screen.
        return new CraftingTreeScreen(new CraftingJobContainer(player.field_71071_by, (ITerminalHost) ((AEBaseContainer) player.field_71070_bA).getTarget()));
    }

    // the button on AE2's crafting-confirm screen, right of its box
    @SubscribeEvent
    public void onGuiInit(GuiScreenEvent.InitGuiEvent.Post event) {
        // Only the crafting-confirm screen gets the button.
        if (!(event.getGui() instanceof GuiCraftConfirm)) return;

        GuiContainer gui = (GuiContainer) event.getGui();
        // The button is 4 pixels right of the box and 4 below its top, 80 by 20. For example, with
        // guiLeft 100 and xSize 238 it starts at x 342.
        event.getButtonList().add(new GuiButton(BUTTON_CRAFTING_TREE, gui.getGuiLeft() + gui.getXSize() + 4, gui.getGuiTop() + 4,
                80, 20, I18n.func_135052_a("gui.crafting_tree.button")));
    }

    @SubscribeEvent
    public void onAction(GuiScreenEvent.ActionPerformedEvent.Pre event) {
        // The Pre event fires before the screen's own action handling, and the id check ignores
        // the screen's other buttons.
        if (event.getGui() instanceof GuiCraftConfirm && event.getButton().field_146127_k == BUTTON_CRAFTING_TREE)
            network.sendToServer(new OpenCraftingTreeMessage());
    }
}
