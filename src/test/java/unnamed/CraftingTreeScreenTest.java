/*
 * Drives the crafting-tree screen end to end, the way the game would. startMod starts the mod once
 * on the client side and hands it a JEI runtime. Before each test, open builds a confirm container
 * holding a job, shows AE2's confirm screen, presses the mod's button and ticks the server so the
 * tree screen replaces it. press, release and key feed LWJGL mouse events and key codes to the
 * screen's own handlers, and each ends in frame, which ticks and redraws so drawn strings and
 * tooltips reflect the latest state. rows, node and at read the layout as ListLayout rows of
 * CraftingTreeNodeWidget, where any other widget in a row counts as a placeholder.
 */
package unnamed;

import appeng.api.networking.crafting.ICraftingJob;
import appeng.api.storage.data.IAEItemStack;
import appeng.client.gui.implementations.GuiCraftConfirm;
import appeng.container.implementations.ContainerCraftConfirm;
import appeng.crafting.CraftingJob;
import appeng.crafting.CraftingTreeNode;
import appeng.crafting.CraftingTreeProcess;
import appeng.util.item.AEItemStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import mezz.jei.api.recipe.IFocus;
import mezz.jei.runtime.JeiRuntime;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import static org.junit.jupiter.api.Assertions.*;

/** The crafting tree jobs, opened from AE2's crafting-confirm screen through the mod as the game starts it. */
class CraftingTreeScreenTest {
    /**
     * Shared by every test. It records shown focuses and bookmarks, which are cleared only where a
     * test clears them itself.
     */
    static final JeiRuntime JEI = new JeiRuntime();
    static Minecraft mc;
    CraftingTreeScreen screen;
    CraftingTreeGui tree;
    /**
     * The last pointer position. frame draws with it, so hover state follows the last press or the
     * last set position.
     */
    int mouseX, mouseY;

    @BeforeAll
    static void startMod() {
        // At scale 2, screen coordinates are half the raw mouse ones, and LWJGL counts y from the
        // bottom of the 480 rows. That is why press sends x * 2 and 480 - y * 2 - 1.
        mc = Minecraft.createStandIn(854, 480, 2);
        CraftingTreeMod.instance = new CraftingTreeMod();
        CraftingTreeMod.instance.preInit(new FMLPreInitializationEvent());
        // Client side, so the init adds the button to the confirm screen.
        // aDedicatedServerStartAddsNothingToTheClientScreens checks the server side.
        CraftingTreeMod.instance.init(new FMLInitializationEvent(Side.CLIENT));
        new JeiPlugin().onRuntimeAvailable(JEI);
    }

    static String t(String key) {
        return I18n.func_135052_a("gui.crafting_tree." + key);
    }

    static IAEItemStack stack(String name, long amount) {
        Item item = Item.func_111206_d(name);
        if (item == null) item = new Item().setRegistryName(name);
        return AEItemStack.fromItemStack(new ItemStack(item)).setStackSize(amount);
    }

    // piston <- iron (missing 1, 20000 asked) ; piston <- planks x3 <- log ; piston <- cobble x4 (missing 4)
    static CraftingTreeNode job(boolean missing) {
        CraftingTreeNode piston = new CraftingTreeNode(stack("test:piston", 1));
        CraftingTreeProcess make = piston.addProcess(1);
        // Asking 20000 makes the tooltip test see the grouped "20,000". The missing counts are set
        // only for job(true).
        make.addInput(stack("test:iron", 20000), 20000).setMissing(missing ? 1 : 0);
        // The planks branch has its own step with a log input and nothing missing, so the
        // missing-only view hides it.
        make.addInput(stack("test:planks", 3), 3).addProcess(1).addInput(stack("test:log", 1), 1);
        make.addInput(stack("test:cobble", 4), 4).setMissing(missing ? 4 : 0);
        return piston;
    }

    void open(CraftingTreeNode root) {
        EntityPlayerMP player = new EntityPlayerMP(new WorldServer());
        SimpleNetworkWrapper.setStandInServerPlayer(player);
        // The container gets a null host, and the job is handed over as an already completed
        // future, so it is ready at once.
        ContainerCraftConfirm confirm = new ContainerCraftConfirm(player.field_71071_by, null);
        confirm.setJob(CompletableFuture.completedFuture((ICraftingJob) new CraftingJob(root)));
        player.field_71070_bA = confirm;
        GuiCraftConfirm gui = new GuiCraftConfirm(player.field_71071_by, null);
        // Showing the confirm screen fires its init event, where the mod adds its button.
        mc.func_147108_a(gui);
        // the button the mod added, pressed
        tick(player);
        // The mod's button sits 10 right of the confirm panel's right edge and 10 below its top.
        press(gui.getGuiLeft() + gui.getXSize() + 10, gui.getGuiTop() + 10);
        release();
        // Releasing the button only queues the request. The screen changes on the next tick, when
        // the server runs its tasks and opens the tree.
        assertSame(gui, mc.field_71462_r, "the server opens the tree on its thread, when it ticks");
        tick(player);
        screen = (CraftingTreeScreen) mc.field_71462_r;
        tree = screen.tree;
    }

    /**
     * Order of one tick: server tasks first, then the open container's func_75142_b when the
     * player has one, then a client frame.
     */
    void tick(EntityPlayerMP player) {
        player.func_71121_q().runStandInTasks();
        if (player.field_71070_bA != null) player.field_71070_bA.func_75142_b();
        frame();
    }

    /**
     * Runs the screen's func_73876_c, then posts a client tick END on the Forge bus, where
     * deferred work such as the JEI keys runs. drawnStrings is cleared before drawing, so
     * afterwards it holds only this frame's text.
     */
    void frame() {
        if (mc.field_71462_r != null) mc.field_71462_r.func_73876_c();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        mc.field_71466_p.drawnStrings.clear();
        if (mc.field_71462_r != null) mc.field_71462_r.func_73863_a(mouseX, mouseY, 0);
    }

    /**
     * Button 0 pressed at the raw position. For example, screen y 10 becomes raw 480 - 20 - 1 =
     * 459.
     */
    void press(int x, int y) {
        mouseX = x;
        mouseY = y;
        Mouse.setEvent(x * 2, 480 - y * 2 - 1, 0, true, 0);
        assertDoesNotThrow(() -> mc.field_71462_r.func_146274_d());
    }

    /**
     * The release is sent at the current mouseX and mouseY. Changing them between press and
     * release therefore turns the gesture into a drag.
     */
    void release() {
        Mouse.setEvent(mouseX * 2, 480 - mouseY * 2 - 1, 0, false, 0);
        assertDoesNotThrow(() -> mc.field_71462_r.func_146274_d());
        frame();
    }

    void key(int code) {
        assertDoesNotThrow(() -> screen.func_73869_a('\0', code));
        frame();
    }

    /**
     * One string per row of the tree, with node names and "." placeholders joined by spaces.
     */
    List<String> rows() {
        return tree.getChildren().stream().map(row -> ((ListLayout) row).getChildren().stream()
                .map(w -> w instanceof CraftingTreeNodeWidget ? name((CraftingTreeNodeWidget) w) : ".")
                .collect(Collectors.joining(" "))).collect(Collectors.toList());
    }

    static String name(CraftingTreeNodeWidget node) {
        return node == null ? null : node.node.getStack().getItem().getRegistryName().toString().substring(5);
    }

    CraftingTreeNodeWidget node(String name) {
        for (AbstractWidget row : tree.getChildren())
            for (AbstractWidget w : ((ListLayout) row).getChildren())
                if (w instanceof CraftingTreeNodeWidget && name.equals(name((CraftingTreeNodeWidget) w))) return (CraftingTreeNodeWidget) w;
        return null;
    }

    // the centre of a node's icon on the screen (zoom 1)
    int[] at(CraftingTreeNodeWidget node) {
        Point row = tree.getElementPosition(node.getRow()), in = node.getRow().offsetOf(node);
        // The tree is inset 8 in the screen. The row position and the widget's offset in the row
        // are added, plus 10 and 12 to reach the icon's centre. The horizontal scroll is added as
        // well.
        return new int[] { screen.getGuiLeft() + 8 + tree.scrollX + row.getX() + in.getX() + 10, screen.getGuiTop() + 8 + row.getY() + in.getY() + 12 };
    }

    void click(CraftingTreeNodeWidget node) {
        int[] p = at(node);
        press(p[0], p[1]);
        release();
    }

    @BeforeEach
    void openMissing() {
        // The arrow-key test leaves Ctrl held in Keyboard's state, so it is released before every
        // test.
        Keyboard.setKeyDown(Keyboard.KEY_LCONTROL, false);
        open(job(true));
    }

    @Test
    void opensTheJobAsRowsOfNodesMissingOnlyWhenItemsAreMissing() {
        assertTrue(tree.onlyMissing);
        assertTrue(screen.onlyMissing.isExpanded());
        // Missing-only view: the planks branch is hidden, and the piston row keeps one placeholder
        // column above cobble.
        assertEquals(Arrays.asList("piston .", "iron cobble"), rows());
        assertEquals(1, node("piston").depth, "the connector reaches the last input, one column right");

        open(job(false));
        assertFalse(tree.onlyMissing);
        // The full view adds planks and its log, which stands directly under planks. Piston's
        // connector now spans two columns to cobble, and planks, with a single input below it, has
        // depth 0.
        assertEquals(Arrays.asList("piston . .", "iron planks cobble", ". log ."), rows());
        assertEquals(Arrays.asList(2, 0), Arrays.asList(node("piston").depth, node("planks").depth));
    }

    @Test
    void aDedicatedServerStartAddsNothingToTheClientScreens() {
        // A second mod object started for the server. The single button counted below comes from
        // the client start in startMod, so the server start registered nothing that adds buttons.
        new CraftingTreeMod().init(new FMLInitializationEvent(Side.SERVER));
        List<GuiButton> buttons = new ArrayList<>();
        MinecraftForge.EVENT_BUS.register(new Object() {
            @SubscribeEvent
            public void onInit(GuiScreenEvent.InitGuiEvent.Post event) {
                buttons.addAll(event.getButtonList());
            }
        });
        mc.func_147108_a(new GuiCraftConfirm(null, null));
        assertEquals(1, buttons.size(), "the one button of the client's start");
    }

    @Test
    void toggleSwitchesTheMissingOnlyView() {
        // The toggle sits at 8 + 4 in from the left and 176 + 4 below the screen top. Each click
        // flips onlyMissing, giving 3 rows in the full view and 2 in the missing-only view.
        Point toggle = new Point(screen.getGuiLeft() + 8 + 4, screen.getGuiTop() + 176 + 4);
        press(toggle.getX(), toggle.getY());
        release();
        assertFalse(tree.onlyMissing);
        assertEquals(3, rows().size());
        press(toggle.getX(), toggle.getY());
        release();
        assertTrue(tree.onlyMissing);
        assertEquals(2, rows().size());
    }

    @Test
    void clickSelectsANodeAndChangesTheTips() {
        // With nothing selected the screen draws tip.0. Selecting a node replaces it with tip.1
        // and tip.2.
        assertTrue(mc.field_71466_p.drawnStrings.contains(t("tip.0")));
        click(node("cobble"));
        assertEquals("cobble", name(tree.selected));
        assertTrue(mc.field_71466_p.drawnStrings.containsAll(Arrays.asList(t("tip.1"), t("tip.2"))));
        assertFalse(mc.field_71466_p.drawnStrings.contains(t("tip.0")));
    }

    @Test
    void dragPansAndAShortClickClearsTheSelection() {
        // Full view in a 60 by 50 tree, with a press point at 50, 10 inside the tree where no node
        // stands.
        tree.setOnlyMissing(false);
        tree.setSize(60, 50);
        frame();
        int[] empty = { screen.getGuiLeft() + 8 + 50, screen.getGuiTop() + 8 + 10 };
        click(node("planks"));
        assertEquals("planks", name(tree.selected));
        // A press and release that moves only 1 pixel still counts as a click on empty space and
        // clears the selection.
        press(empty[0], empty[1]);
        mouseX += 1;
        release();
        assertNull(tree.selected);

        click(node("planks"));
        press(empty[0], empty[1]);
        // A drag of -10 and -20, with a frame between the moves, scrolls by exactly the mouse
        // delta and keeps the selection.
        mouseX -= 10;
        mouseY -= 20;
        frame();
        release();
        assertEquals(-10, tree.scrollX);
        assertEquals(-20, tree.scrollY);
        assertEquals("planks", name(tree.selected));
    }

    @Test
    void wheelZoomsInStepsWithinItsRange() {
        // Each notch toward the user lowers zoom by 0.05, so three notches take 1 to 0.85. Twenty
        // more stop at 0.25, and twenty the other way stop at 1.
        for (int i = 0; i < 3; i++) wheel(-120);
        assertEquals(0.85f, tree.zoom, 1e-4);
        for (int i = 0; i < 20; i++) wheel(-120);
        assertEquals(0.25f, tree.zoom, 1e-4);
        for (int i = 0; i < 20; i++) wheel(120);
        assertEquals(1f, tree.zoom, 1e-4);
    }

    void wheel(int delta) {
        // Button -1 marks a pure wheel event, 120 per notch, at 200, 100 inside the screen.
        Mouse.setEvent((screen.getGuiLeft() + 200) * 2, 480 - (screen.getGuiTop() + 100) * 2 - 1, -1, false, delta);
        assertDoesNotThrow(() -> screen.func_146274_d());
    }

    @Test
    void arrowKeysWalkTheTreeAndCtrlJumpsToMissingNodes() {
        // In the full view DOWN goes to the first input and UP back to the parent. RIGHT and LEFT
        // move between siblings in a row: planks to cobble, then twice left to iron.
        tree.setOnlyMissing(false);
        frame();
        click(node("planks"));
        key(Keyboard.KEY_DOWN);
        assertEquals("log", name(tree.selected), "the inputs stand under their node");
        key(Keyboard.KEY_UP);
        key(Keyboard.KEY_RIGHT);
        assertEquals("cobble", name(tree.selected));
        key(Keyboard.KEY_LEFT);
        key(Keyboard.KEY_LEFT);
        assertEquals("iron", name(tree.selected));
        // With Ctrl held, sideways moves land only on nodes with something missing, and stay put
        // when no such node lies that way.
        Keyboard.setKeyDown(Keyboard.KEY_LCONTROL, true);
        key(Keyboard.KEY_RIGHT);
        assertEquals("cobble", name(tree.selected), "Ctrl skips planks, which misses nothing");
        key(Keyboard.KEY_LEFT);
        assertEquals("iron", name(tree.selected));
        key(Keyboard.KEY_LEFT);
        assertEquals("iron", name(tree.selected), "no missing node left of iron");
    }

    @Test
    void tooltipShowsTheItemWhatIsMissingAndLargeCounts() {
        int[] p = at(node("iron"));
        mouseX = p[0];
        mouseY = p[1];
        frame();
        // The iron tooltip shows the name, the missing line with count 1, and the asked amount
        // with grouping.
        assertEquals(Arrays.asList("Iron", I18n.func_135052_a("gui.crafting_tree.missing", "1"), "20,000"), screen.lastTooltip);
        p = at(node("piston"));
        mouseX = p[0];
        mouseY = p[1];
        frame();
        // Piston misses nothing itself, but its inputs do, so its tooltip carries sub_node_missing
        // instead of a count.
        assertEquals(Arrays.asList("Piston", t("sub_node_missing")), screen.lastTooltip);
    }

    @Test
    void jeiKeysOpenTheHoveredNodeOnTheNextTickAndBookmarkIt() {
        int[] p = at(node("cobble"));
        mouseX = p[0];
        mouseY = p[1];
        frame();
        JEI.shownFocuses.clear();
        // R only records the hovered node. The JEI focus opens on the following frame's tick, as
        // an output focus for R and an input focus for U. A bookmarks the item.
        assertDoesNotThrow(() -> screen.func_73869_a('r', Keyboard.KEY_R));
        assertTrue(JEI.shownFocuses.isEmpty());
        frame();
        assertEquals(1, JEI.shownFocuses.size());
        assertEquals(IFocus.Mode.OUTPUT, JEI.shownFocuses.get(0).getMode());
        assertEquals("test:cobble", ((ItemStack) JEI.shownFocuses.get(0).getValue()).func_77973_b().getRegistryName().toString());
        key(Keyboard.KEY_U);
        assertEquals(IFocus.Mode.INPUT, JEI.shownFocuses.get(1).getMode());
        key(Keyboard.KEY_A);
        assertTrue(JEI.bookmarkList.getStandInBookmarks().stream()
                .anyMatch(b -> ((ItemStack) b).func_77973_b() == Item.func_111206_d("test:cobble")));

        // a node with no item stack: the keys do nothing, now or on the next tick
        screen.hoverManager.handleEvent(new ResultWrapper(new CraftingNode(null, 1)));
        frame();
        p = at((CraftingTreeNodeWidget) ((ListLayout) tree.getChildren().get(0)).getChildren().get(0));
        mouseX = p[0];
        mouseY = p[1];
        frame();
        // The hovered node now has no item stack. R and A change nothing, so the focus list keeps
        // the two entries from R and U, and the bookmark count is unchanged.
        int bookmarks = JEI.bookmarkList.getStandInBookmarks().size();
        key(Keyboard.KEY_R);
        key(Keyboard.KEY_A);
        assertEquals(2, JEI.shownFocuses.size());
        assertEquals(bookmarks, JEI.bookmarkList.getStandInBookmarks().size());
    }
}
