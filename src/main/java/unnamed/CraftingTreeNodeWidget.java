/*
 * Draws one node of a crafting tree as an icon slot holding the node's item stack, with its amount
 * and connector lines to its parent and child rows, and handles selection and JEI key shortcuts
 * for it. Rendering runs in three passes each frame: drawBackground records hover and draws the
 * slot icon, drawContent draws the stack and any missing overlay, and drawOverlay draws the
 * connector lines. The icon turns red when CraftingNode.isMissing reports the node. Selecting a
 * node sends a SelectionWrapper event through the parent GUI, and every other selected node that
 * receives it through handleEvent clears its own flag. Most methods read node without a null
 * check, so a node must be set before drawing.
 */
package unnamed;

import appeng.api.storage.data.IAEItemStack;
import appeng.client.render.StackSizeRenderer;

import java.util.Collections;
import java.util.List;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.recipe.IFocus;
import mezz.jei.config.KeyBindings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.config.GuiUtils;

/**
 * A widget used for displaying {@link CraftingNode} in the crafting tree GUI.
 */
public class CraftingTreeNodeWidget extends AbstractWidget {

    public static final int INSET = 1;
    public static final int BORDER = 2;
    public static final int BORDER_THICKNESS = 2;
    public static final int ROW_PADDING = 6;
    public static final int ICON_SIZE = 20;
    public static final int NODE_WIDTH = ICON_SIZE;
    /**
     * Vertical distance from one row to the next: 20 + 6 = 26 pixels.
     */
    public static final int ROW_SPACING = ICON_SIZE + ROW_PADDING;
    public static final int CHILD_GAP = 4;
    public static final int LABEL_GAP = 6;
    /**
     * Horizontal offset of the vertical connector lines inside a node, with a darker line one
     * pixel to its right.
     */
    public static final int SLOT_X = 9;
    public static final int COLOR_LIGHT = 0xFFF2F2F2;
    public static final int COLOR_DARK = 0xFF4D4D67;
    public static final int COLOR_ACTIVE = 0xFFEE6363;
    public static final int COLOR_ACTIVE_DARK = 0xFF8B3A3A;
    public static final int INITIAL_STATE = 2;
    /**
     * The four icons are 20x20 regions of one texture that differ only in their texture
     * coordinates.
     */
    private static final Dimension NORMAL_ICON = Dimension.of(
            new ResourceLocation("ae2ctl", "textures/gui/guicraftingtree_dark.png"), 0, 216, ICON_SIZE, ICON_SIZE);
    private static final Dimension ACTIVE_ICON = Dimension.of(
            new ResourceLocation("ae2ctl", "textures/gui/guicraftingtree_dark.png"), 0, 236, ICON_SIZE, ICON_SIZE);
    private static final Dimension OVERLAY_ICON = Dimension.of(
            new ResourceLocation("ae2ctl", "textures/gui/guicraftingtree_dark.png"), 40, 216, ICON_SIZE, ICON_SIZE);
    private static final Dimension HIGHLIGHT_ICON = Dimension.of(
            new ResourceLocation("ae2ctl", "textures/gui/guicraftingtree_dark.png"), 0, 196, ICON_SIZE, ICON_SIZE);
    private static final StackSizeRenderer STACK_SIZE_RENDERER = new StackSizeRenderer();
    protected final CraftingTreeGui parent;
    protected boolean root = false;
    protected int depth = 0;
    protected CraftingNode node = null;
    protected ListLayout row = null;
    protected CraftingTreeNodeWidget previous = null;
    protected CraftingTreeNodeWidget next = null;
    protected boolean hovered = false;
    protected boolean selected = false;

    public CraftingTreeNodeWidget(CraftingTreeGui parent) {
        this.parent = parent;

        // Each row is one icon plus its padding tall, matching ROW_SPACING.
        setHeight(ROW_SPACING);
        setMargins(ROW_PADDING, 0, 0, 0);
    }

    @Override
    public void update(GuiArea gui) {
        super.update(gui);
        // Hover is cleared here and set again in drawBackground, so keyTyped only sees a hover
        // that the last draw pass recorded.
        hovered = false;
    }

    @Override
    public void drawBackground(GuiArea gui, RenderSize size, Point pos, Pointer mouse) {
        hovered = isMouseOver(mouse.getMouseX(), mouse.getMouseY());
        // Drawing is skipped only when the node lies both left of and above the origin by more
        // than its size; if only one of these holds, it is still drawn.
        if (pos.getX() + ICON_SIZE < 0 && pos.getY() + ROW_SPACING < 0)
            return;
        GlStateManager.func_179147_l();
        // Alpha blending is set so the semi-transparent icon regions blend with what lies behind
        // them.
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        if (CraftingNode.isMissing(node)) {
            ACTIVE_ICON.draw(pos.plus(new Point(0, BORDER)), gui);
        } else {
            NORMAL_ICON.draw(pos.plus(new Point(0, BORDER)), gui);
        }
        // The highlight is drawn over the normal or red icon, not in place of it.
        if(selected) HIGHLIGHT_ICON.draw(pos.plus(new Point(0, BORDER)), gui);
    }

    @Override
    public void drawContent(GuiArea gui, RenderSize size, Point pos, Pointer mouse) {
        if (pos.getX() + ICON_SIZE < 0 && pos.getY() + ROW_SPACING < 0)
            return;
        // The stack sits inside the icon: BORDER is added to x once and to y twice, an offset of
        // (2, 4) from pos.
        drawStack(pos.plus(new Point(0, BORDER)).plus(
                new Point(BORDER, BORDER)));
        // The overlay appears only when this node itself lacks items; a node flagged missing with
        // a missing count of zero still gets the red icon but no overlay.
        if(CraftingNode.isMissing(node) && node.getMissing() > 0) {
            GlStateManager.func_179097_i();
            OVERLAY_ICON.draw(pos.plus(new Point(0, BORDER)), gui);
            GlStateManager.func_179126_j();
        }
        GlStateManager.func_179140_f();
    }

    @Override
    public void drawOverlay(GuiArea gui, RenderSize size, Point pos, Pointer mouse) {
        drawFrame(pos);
        // Child connectors start 22 pixels (ROW_SPACING - 4) below the node, reaching toward the
        // next row.
        drawChildren(pos.plus(new Point(0, ROW_SPACING - 4)));
        // Bumps the shared tick counter in CraftingTreeGui once per node per overlay pass.
        CraftingTreeGui.tipTicks.incrementAndGet();
    }

    @Override
    public List<String> getTooltip(GuiArea gui, Pointer mouse) {
        IAEItemStack result = node.getStack();
        if (result == null)
            return Collections.emptyList();
        ItemStack stack = result.getDefinition();
        GuiScreen screen = gui.getScreen();
        GuiUtils.preItemToolTip(stack);
        List<String> tooltip = screen.func_191927_a(stack);
        if (CraftingNode.isMissing(node)) {
            // A positive missing count shows the amount lacking; a missing node with zero missing
            // is reported as missing something further down the tree.
            tooltip.add(node.getMissing() > 0 ?
                    I18n.func_135052_a("gui.crafting_tree.missing",
                            NumberFormats.format(node.getMissing())) :
                    I18n.func_135052_a("gui.crafting_tree.sub_node_missing"));
        }
        // Large amounts get their exact value added as a line, for example 12345 for a stack of
        // that size.
        if (result.getStackSize() >= 10000)
            tooltip.add(NumberFormats.format(result.getStackSize()));
        return tooltip;
    }

    protected void drawStack(Point pos) {
        if (node.getStack() == null)
            return;
        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer font = mc.field_71466_p;
        // A one-item copy is rendered, and the node's real amount is drawn next by
        // STACK_SIZE_RENDERER.
        ItemStack stack = node.getStack().getCachedItemStack(1);
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        GlStateManager.func_179126_j();
        RenderHelper.func_74520_c();
        mc.func_175599_af().func_184391_a(null, stack, pos.getX(), pos.getY());
        mc.func_175599_af().func_180453_a(font, stack, pos.getX(), pos.getY(), "");
        STACK_SIZE_RENDERER.renderStackSize(font, node.getStack(), pos.getX(), pos.getY());
        RenderHelper.func_74518_a();
    }

    protected void drawFrame(Point pos) {
        // The root has no parent row, so it gets no connector above it.
        if (root)
            return;
        int color = CraftingNode.isMissing(node) ? COLOR_ACTIVE : COLOR_LIGHT;
        int darkColor = CraftingNode.isMissing(node) ? COLOR_ACTIVE_DARK : COLOR_DARK;
        // Short vertical line reaching one pixel above the node toward its parent's connector.
        fillRect(pos.plus(new Point(SLOT_X, -INSET)), 1, BORDER_THICKNESS + 1, color);
        fillRect(pos.plus(new Point(SLOT_X + 1, 0)), 1, BORDER_THICKNESS, darkColor);
    }

    protected void drawChildren(Point pos) {
        // Nodes without crafting steps have no children, so no line is drawn below them.
        if(node.getSteps().isEmpty())
            return;
        int color = CraftingNode.isMissing(node) ? COLOR_ACTIVE : COLOR_LIGHT;
        int darkColor = CraftingNode.isMissing(node) ? COLOR_ACTIVE_DARK : COLOR_DARK;
        if (depth > 0) {
            // Deeper nodes draw a horizontal line across their depth, for example depth 2 gives 2
            // * 26 + 1 = 53 pixels.
            int width = (depth * ROW_SPACING) + 1;
            fillRect(pos.plus(new Point(SLOT_X, BORDER)), width, BORDER_THICKNESS - 1, color);
            fillRect(pos.plus(new Point(SLOT_X + 1, BORDER_THICKNESS + 1)), width, BORDER_THICKNESS - 1, darkColor);
            fillRect(pos.plus(new Point(SLOT_X, 0)), 1, BORDER_THICKNESS, color);
            fillRect(pos.plus(new Point(SLOT_X + 1, 0)), 1, BORDER_THICKNESS, darkColor);
        } else {
            // At depth zero there is only a vertical line down; the dark line is BORDER pixels
            // longer than the light one.
            fillRect(pos.plus(new Point(SLOT_X, 0)), 1, BORDER_THICKNESS + 1, color);
            fillRect(pos.plus(new Point(SLOT_X + 1, 0)), 1, BORDER_THICKNESS + BORDER, darkColor);
        }
    }

    protected static void fillRect(Point pos, int w, int h, int col) {
        GuiContainer.func_73734_a(pos.getX(), pos.getY(), pos.getX() + w, pos.getY() + h, col);
    }

    @Override
    public boolean handleEvent(Wrapper event) {
        if(event instanceof SelectionWrapper) {
            SelectionWrapper selection = (SelectionWrapper) event;
            // Only a node that is selected and sees another node's selection deselects; the node
            // that started the event keeps its selection.
            if(selected && selection.getNode() != this) {
                selected = false;
            }
        }
        return super.handleEvent(event);
    }

    @Override
    public boolean mouseClicked(Pointer mouse, Point pos, int button) {
        // A click on a node that is already selected returns false, so the click is not consumed.
        if(!selected) {
            select();
            return true;
        }
        return false;
    }

    @Override
    public boolean keyTyped(char character, int keycode) {
        if (!hovered || node == null)
            return false;
        if (node.getStack() == null)
            return false;

        int showRecipe = KeyBindings.showRecipe.func_151463_i();
        int showUses = KeyBindings.showUses.func_151463_i();
        int bookmark = KeyBindings.bookmark.func_151463_i();

        // Key codes outside 1 to 255 never match. The checks run in order, so if two bindings
        // share a key, showing the recipe wins over uses and uses over bookmark.
        if (showRecipe > 0 && showRecipe <= 255 && showRecipe == keycode)
            return showFocus(IFocus.Mode.OUTPUT);
        else if (showUses > 0 && showUses <= 255 && showUses == keycode)
            return showFocus(IFocus.Mode.INPUT);
        else if (bookmark > 0 && bookmark <= 255 && bookmark == keycode) {
            JeiHelper.addBookmark(node.getStack().getCachedItemStack(1));
            return true;
        } else
            return false;
    }

    protected boolean showFocus(IFocus.Mode mode) {
        // The JEI recipe view is opened through ClientTickScheduler instead of inside the key
        // handler. The lambda reads the node field when it runs, so it uses whatever node is set
        // at that time.
        ClientTickScheduler.schedule(() -> {
            IJeiRuntime runtime = JeiHelper.getRuntime();
            IFocus focus = runtime.getRecipeRegistry().createFocus(mode, node.getStack().getCachedItemStack(1));
            runtime.getRecipesGui().show(focus);
        });
        return true;
    }

    /**
     * Counts all inputs over all steps, for example steps with 2 and 3 inputs give 5.
     */
    protected int countEntries() {
        int i = 0;
        for (CraftingStep entry : node.getSteps())
            i += entry.getInputs().size();
        return i;
    }

    public CraftingTreeNodeWidget select() {
        this.selected = true;
        // The parent passes the event on, and other selected nodes clear their flag in
        // handleEvent.
        parent.handleEvent(new SelectionWrapper(this));
        return this;
    }

    public CraftingTreeNodeWidget setNode(CraftingNode node) {
        this.node = node;
        return this;
    }

    public ListLayout getRow() {
        return row;
    }

    public CraftingTreeNodeWidget setRow(ListLayout row) {
        this.row = row;
        return this;
    }

    public CraftingTreeNodeWidget getPrevious() {
        return previous;
    }

    public CraftingTreeNodeWidget getNext() {
        return next;
    }

    public CraftingTreeNodeWidget setPrevious(CraftingTreeNodeWidget previous) {
        this.previous = previous;
        return this;
    }

    public CraftingTreeNodeWidget setNext(CraftingTreeNodeWidget next) {
        this.next = next;
        return this;
    }

    public CraftingTreeNodeWidget setDepth(int depth) {
        this.depth = depth;
        return this;
    }

    public CraftingTreeNodeWidget setRoot(boolean root) {
        this.root = root;
        return this;
    }

    @Override
    public boolean isMouseOver(Pointer mouse) {
        // The hit box is the 20x20 icon, moved down by BORDER the same way the icon is drawn.
        return contains(0, BORDER, mouse.getMouseX(), mouse.getMouseY(), NODE_WIDTH, NODE_WIDTH);
    }

    /**
     * Bounds are half-open, so with x 0 and width 20 a mouse x from 0 to 19 counts as inside;
     * hidden widgets never contain the mouse.
     */
    public boolean contains(int x, int y, int mouseX, int mouseY, int width, int height) {
        if (isHidden())
            return false;
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }
    
}
