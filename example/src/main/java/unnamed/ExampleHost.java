// The host's part: plays Minecraft, Forge, AE2 and JEI (the stand-ins) to run the mod on a tree and actions read from
// files, and prints what a player would see; every value printed is the mod's own state.
package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import appeng.api.networking.crafting.ICraftingJob;
import appeng.api.storage.ITerminalHost;
import appeng.api.storage.data.IAEItemStack;
import appeng.client.gui.implementations.GuiCraftConfirm;
import appeng.container.implementations.ContainerCraftConfirm;
import appeng.crafting.CraftingJob;
import appeng.crafting.CraftingTreeNode;
import appeng.crafting.CraftingTreeProcess;
import appeng.util.item.AEItemStack;
import mezz.jei.runtime.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Drives the mod through one run: a single client, JEI runtime and server player shared by every
 * step, with the pointer position held in scaled GUI pixels.
 */
public class ExampleHost {
    /**
     * Window pixels per GUI pixel: the 854 by 480 window is 427 by 240 GUI pixels, and mouse()
     * multiplies back by this value.
     */
    static final int SCALE = 2;
    static final Minecraft mc = Minecraft.createStandIn(854, 480, SCALE);
    static final JeiRuntime jei = new JeiRuntime();
    static final EntityPlayerMP serverPlayer = new EntityPlayerMP(new WorldServer());
    /**
     * mouseX and mouseY are the pointer for every action and draw. jeiSeen counts the JEI focuses
     * already printed, so each is reported once.
     */
    static int mouseX, mouseY, jeiSeen;

    public static void main(String[] args) throws Exception {
        if (args.length != 2) throw new IllegalArgumentException("args: TREE_FILE ACTIONS_FILE");
        // File names in the arguments are resolved against this directory, which defaults to the
        // working directory.
        Path base = Paths.get(System.getProperty("ae2ctl.example.dir", "."));
        CraftingJob job = readTree(Files.readAllLines(base.resolve(args[0])));

        // Forge: the mod instance, its event handlers; JEI: the runtime
        CraftingTreeMod.instance = new CraftingTreeMod();
        // preInit creates the channel the button later sends on, and init then registers the
        // handlers, so this order is needed.
        CraftingTreeMod.instance.preInit(new FMLPreInitializationEvent());
        CraftingTreeMod.instance.init(new FMLInitializationEvent(Side.CLIENT));
        // Stores the runtime in JeiHelper, as JEI would at startup.
        new JeiPlugin().onRuntimeAvailable(jei);

        // AE2: the player confirmed the job: the server container holds it, the client shows the confirm screen
        ITerminalHost terminal = new ITerminalHost() { };
        // The client player must exist before the confirm screen is built from its inventory.
        mc.field_71439_g = new EntityPlayerSP(new World());
        SimpleNetworkWrapper.setStandInServerPlayer(serverPlayer);
        ContainerCraftConfirm confirm = new ContainerCraftConfirm(serverPlayer.field_71071_by, terminal);
        // The future is already complete, so the job is available as soon as the tree is opened.
        confirm.setJob(CompletableFuture.<ICraftingJob>completedFuture(job));
        // OpenCraftingTreeMessage's handler acts only when the player's open container is a
        // ContainerCraftConfirm, so this assignment makes the button work.
        serverPlayer.field_71070_bA = confirm;
        ButtonWatcher buttons = new ButtonWatcher();
        // Registered after the mod's handler in init, so its Post listener runs after the mod has
        // added its button.
        MinecraftForge.EVENT_BUS.register(buttons);
        // Opening the screen fires its init event, which is where the mod adds its button.
        mc.func_147108_a(new GuiCraftConfirm(mc.field_71439_g.field_71071_by, terminal));

        // the player clicks the mod's button: a press and a release through the game's mouse input
        GuiButton button = buttons.added.get(0);
        // Aims at the button's centre: for a button at x 342 that is 80 wide, mouseX is 382.
        mouseX = button.field_146128_h + button.field_146120_f / 2;
        mouseY = button.field_146129_i + button.field_146121_g / 2;
        System.out.println("click \"" + button.field_146126_j + "\" at " + mouseX + " " + mouseY);
        // Press then release go through handleMouseInput, as real input would, so the screen
        // dispatches a complete click.
        mouse(0, true, 0);
        mouse(0, false, 0);
        // The tick runs the server's scheduled tasks, where the open request is handled; the tree
        // screen must be showing after this one tick.
        tick();
        if (!(mc.field_71462_r instanceof CraftingTreeScreen)) throw new IllegalStateException("no tree: " + mc.field_71462_r);
        CraftingTreeScreen screen = (CraftingTreeScreen) mc.field_71462_r;
        System.out.println("opened: the tree, as laid out in rows per depth (. = placeholder)");
        report(screen);

        for (String line : Files.readAllLines(base.resolve(args[1]))) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped.
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            act(screen, line.split("\\s+"));
            tick();
            // An action such as ESCAPE can close the tree; the run ends there without another
            // report.
            if (mc.field_71462_r != screen) {
                System.out.println("  the screen is closed");
                break;
            }
            report(screen);
        }
    }

    /** Lines "name amount missing", two spaces a level; the lines under a node are the inputs of its one step. */
    static CraftingJob readTree(List<String> lines) {
        // Truncated to the current line's depth before each node is added, so it always ends at
        // the parent of the next line.
        List<CraftingTreeNode> path = new ArrayList<>(); // the root .. the last line's node
        List<CraftingTreeProcess> steps = new ArrayList<>(); // their steps (made at a first input)
        for (String line : lines) {
            String[] f = line.trim().split("\\s+");
            if (f[0].isEmpty() || f[0].startsWith("#")) continue;
            // Two spaces per level: in "    ingot 4 0" the name starts at index 4, so the depth is
            // 2.
            int depth = line.indexOf(f[0]) / 2;
            // Each line needs three fields and can go at most one level below the previous line.
            // Only the first line can be at depth 0. For example, a depth-2 line right after the
            // root fails because path has size 1.
            if (f.length != 3 || depth > path.size() || (depth == 0) != path.isEmpty())
                throw new IllegalArgumentException("bad tree line: " + line);
            Item item = Item.func_111206_d(f[0]); // one Item per distinct name
            if (item == null) item = new Item().setRegistryName(f[0]);
            long amount = Long.parseLong(f[1]), lacking = Long.parseLong(f[2]);
            IAEItemStack what = AEItemStack.fromItemStack(new ItemStack(item)).setStackSize(amount);
            // Drops the nodes and steps deeper than this line, so a sibling or a shallower line
            // starts from its own parent.
            path.subList(depth, path.size()).clear();
            steps.subList(depth, steps.size()).clear();
            // The parent's step is made at its first input line and reused by that input's
            // siblings, so all the lines under a node share one step. For example, with "a 1 0", "
            // b 2 1", "  c 3 0", b creates a's step and c reuses it.
            if (depth > 0 && steps.get(depth - 1) == null) steps.set(depth - 1, path.get(depth - 1).addProcess(1));
            // The first line builds the root, and later lines add an input to the parent's step.
            // setMissing returns the node, so it can be stored in path.
            path.add((depth == 0 ? new CraftingTreeNode(what) : steps.get(depth - 1).addInput(what, amount)).setMissing(lacking));
            // This null marks that the new node has no step until a line below it appears.
            steps.add(null);
        }
        if (path.isEmpty()) throw new IllegalArgumentException("the tree file has no node");
        // The job wraps the root only; the whole tree hangs from it.
        return new CraftingJob(path.get(0));
    }

    static void act(CraftingTreeScreen screen, String[] a) throws Exception {
        switch (a[0]) {
            // Press and release call the screen's click handlers directly with the left button,
            // not through mouse input.
            case "press": move(a); screen.func_73864_a(mouseX, mouseY, 0); break;
            case "release": move(a); screen.func_146286_b(mouseX, mouseY, 0); break;
            case "drag": // button held: the tree pans when it draws
            // Button -1 sends a move with no button change, so hover and drag only update the
            // pointer the screen sees.
            case "hover": move(a); mouse(-1, false, 0); break;
            // The fourth field is the wheel amount.
            case "wheel": move(a); mouse(-1, false, Integer.parseInt(a[3])); break;
            case "toggle":
                // Clicks the centre of the toggle in screen coordinates: with the toggle at 8, 176
                // and 16 wide, the point is guiLeft + 16, guiTop + 184.
                mouseX = screen.getGuiLeft() + screen.onlyMissing.getX() + screen.onlyMissing.getWidth() / 2;
                mouseY = screen.getGuiTop() + screen.onlyMissing.getY() + screen.onlyMissing.getHeight() / 2;
                screen.func_73864_a(mouseX, mouseY, 0);
                screen.func_146286_b(mouseX, mouseY, 0);
                break;
            case "key":
                boolean ctrl = a[1].startsWith("ctrl+");
                String name = ctrl ? a[1].substring(5) : a[1];
                if (!KEYS.contains(name)) throw new IllegalArgumentException("unknown key: " + name);
                // Control is held only during this one key call and is released just after.
                Keyboard.setKeyDown(Keyboard.KEY_LCONTROL, ctrl);
                // Single-letter keys pass their lower-case character, for example 'r' for R.
                // Arrows and ESCAPE pass '\0'. The key code comes from CODES at the same index as
                // the name.
                screen.func_73869_a(name.length() == 1 ? name.toLowerCase().charAt(0) : '\0', CODES[KEYS.indexOf(name)]);
                Keyboard.setKeyDown(Keyboard.KEY_LCONTROL, false);
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + String.join(" ", a));
        }
    }

    /**
     * KEYS and CODES are parallel lists: the same index gives a key's name and its code, so both
     * must change together.
     */
    static final List<String> KEYS = Arrays.asList("LEFT", "RIGHT", "UP", "DOWN", "R", "U", "A", "ESCAPE");
    static final int[] CODES = {Keyboard.KEY_LEFT, Keyboard.KEY_RIGHT, Keyboard.KEY_UP, Keyboard.KEY_DOWN,
            Keyboard.KEY_R, Keyboard.KEY_U, Keyboard.KEY_A, Keyboard.KEY_ESCAPE};

    static void move(String[] a) {
        mouseX = Integer.parseInt(a[1]);
        mouseY = Integer.parseInt(a[2]);
    }

    /** A mouse event at the current position, in window pixels from the bottom left (LWJGL). */
    static void mouse(int button, boolean down, int wheel) throws Exception {
        // LWJGL counts y upward from the bottom of the window, so the GUI y is flipped before
        // scaling: with a scaled height of 240, mouseY 0 becomes window y 478.
        Mouse.setEvent(mouseX * SCALE, (mc.scaledHeight - 1 - mouseY) * SCALE, button, down, wheel);
        mc.field_71462_r.func_146274_d();
    }

    /** A tick: the server runs its scheduled tasks and ticks the open container; the client posts its tick, updates and draws the screen. */
    static void tick() {
        // The server side runs first, so anything it queues is in place before the client tick and
        // draw.
        serverPlayer.func_71121_q().runStandInTasks();
        serverPlayer.field_71070_bA.func_75142_b();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // Once a key such as ESCAPE has closed the screen, there is nothing left to update or
        // draw.
        if (mc.field_71462_r == null) return;
        mc.field_71462_r.func_73876_c();
        // The tooltip and the list of drawn strings are cleared first, so report shows only what
        // this frame produced.
        mc.field_71462_r.lastTooltip = null;
        mc.field_71466_p.drawnStrings.clear();
        mc.field_71462_r.func_73863_a(mouseX, mouseY, 0f);
    }

    /**
     * The last rows printed, so printRows prints again only when the layout changes.
     */
    static String rows = "";

    /** The tree's rows (one per depth, "." = placeholder), printed when they changed. */
    static void printRows(CraftingTreeGui tree) {
        StringBuilder out = new StringBuilder();
        int depth = 0;
        for (AbstractWidget row : tree.getChildren()) {
            out.append("  row ").append(depth++).append(':');
            // Each row is a ListLayout of cells. A node widget is printed by its item name and any
            // other cell as ".".
            for (AbstractWidget cell : ((ListLayout) row).getChildren())
                out.append(' ').append(cell instanceof CraftingTreeNodeWidget ? name(((CraftingTreeNodeWidget) cell).node.getStack()) : ".");
            out.append('\n');
        }
        // Stores the new text and prints it only when it differs from the last output.
        if (!out.toString().equals(rows)) System.out.print(rows = out.toString());
    }

    static void report(CraftingTreeScreen screen) {
        CraftingTreeGui tree = screen.tree;
        printRows(tree);
        IAEItemStack sel = tree.selected == null ? null : tree.selected.node.getStack();
        // Locale.ROOT keeps the decimal point as "." whatever the system locale is.
        System.out.printf(Locale.ROOT, "  selected: %s   scroll: %d,%d   zoom: %.2f   only missing: %s (toggle %s)%n",
                sel == null ? "none" : name(sel) + " x" + sel.getStackSize(),
                tree.scrollX, tree.scrollY, tree.zoom, tree.onlyMissing, screen.onlyMissing.isExpanded() ? "on" : "off");
        if (screen.lastTooltip != null) System.out.println("  tooltip: " + String.join(" / ", screen.lastTooltip));
        List<String> drawn = new ArrayList<>();
        // Empty strings are dropped from the drawn list.
        for (String s : mc.field_71466_p.drawnStrings) if (!s.isEmpty()) drawn.add(s);
        System.out.println("  drawn: " + String.join(" | ", drawn));
        // Prints only the focuses JEI added since the last report.
        for (; jeiSeen < jei.shownFocuses.size(); jeiSeen++)
            System.out.println("  JEI shows " + jei.shownFocuses.get(jeiSeen).getMode() + " " + name(jei.shownFocuses.get(jeiSeen).getValue()));
        List<String> marks = new ArrayList<>();
        for (Object mark : jei.bookmarkList.getStandInBookmarks()) marks.add(name(mark));
        if (!marks.isEmpty()) System.out.println("  JEI bookmarks: " + String.join(", ", marks));
    }

    static String name(Object stack) {
        Object item = stack instanceof IAEItemStack ? ((IAEItemStack) stack).getItem().getRegistryName()
                : stack instanceof ItemStack ? ((ItemStack) stack).func_77973_b().getRegistryName() : stack;
        String name = String.valueOf(item);
        // Keeps the text after the first ':' only. A name with no ':' gives an index of -1, so the
        // whole string is kept.
        return name.substring(name.indexOf(':') + 1); // the path, without the mod id
    }

    /** A listener after the mod's: the confirm screen's buttons. */
    public static class ButtonWatcher {
        /**
         * Keeps every button of each confirm screen init, across repeated inits, so the mod's
         * button is among them.
         */
        final List<GuiButton> added = new ArrayList<>();

        @SubscribeEvent
        public void onInit(GuiScreenEvent.InitGuiEvent.Post event) {
            if (event.getGui() instanceof GuiCraftConfirm) added.addAll(event.getButtonList());
        }
    }
}
