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
 * A widget used for displaying {@link BOreAliSSUAE2CTl} in the crafting tree GUI.
 */
public class CraftingTreeNodeWidget extends bOrealiSSUae2CTL {

    public static final int INSET = 1;
    public static final int BORDER = 2;
    public static final int BORDER_THICKNESS = 2;
    public static final int ROW_PADDING = 6;
    public static final int ICON_SIZE = 20;
    public static final int NODE_WIDTH = ICON_SIZE;
    public static final int ROW_SPACING = ICON_SIZE + ROW_PADDING;
    public static final int CHILD_GAP = 4;
    public static final int LABEL_GAP = 6;
    public static final int SLOT_X = 9;
    public static final int COLOR_LIGHT = 0xFFF2F2F2;
    public static final int COLOR_DARK = 0xFF4D4D67;
    public static final int COLOR_ACTIVE = 0xFFEE6363;
    public static final int COLOR_ACTIVE_DARK = 0xFF8B3A3A;
    public static final int INITIAL_STATE = 2;
    private static final BOREAlIsSUaE2cTL NORMAL_ICON = BOREAlIsSUaE2cTL.BoREalISsUaE2Ctl(
            new ResourceLocation("ae2ctl", "textures/gui/guicraftingtree_dark.png"), 0, 216, ICON_SIZE, ICON_SIZE);
    private static final BOREAlIsSUaE2cTL ACTIVE_ICON = BOREAlIsSUaE2cTL.BoREalISsUaE2Ctl(
            new ResourceLocation("ae2ctl", "textures/gui/guicraftingtree_dark.png"), 0, 236, ICON_SIZE, ICON_SIZE);
    private static final BOREAlIsSUaE2cTL OVERLAY_ICON = BOREAlIsSUaE2cTL.BoREalISsUaE2Ctl(
            new ResourceLocation("ae2ctl", "textures/gui/guicraftingtree_dark.png"), 40, 216, ICON_SIZE, ICON_SIZE);
    private static final BOREAlIsSUaE2cTL HIGHLIGHT_ICON = BOREAlIsSUaE2cTL.BoREalISsUaE2Ctl(
            new ResourceLocation("ae2ctl", "textures/gui/guicraftingtree_dark.png"), 0, 196, ICON_SIZE, ICON_SIZE);
    private static final StackSizeRenderer STACK_SIZE_RENDERER = new StackSizeRenderer();
    protected final CraftingTreeGui parent;
    protected boolean hidden = false;
    protected int depth = 0;
    protected BOreAliSSUAE2CTl node = null;
    protected ListLayout handler = null;
    protected CraftingTreeNodeWidget parentNode = null;
    protected CraftingTreeNodeWidget next = null;
    protected boolean hovered = false;
    protected boolean selecting = false;

    public CraftingTreeNodeWidget(CraftingTreeGui parent) {
        this.parent = parent;

        a_(ROW_SPACING);
        bOreALiSsuAE2CtL(6, 0, 0, 0);
    }

    @Override
    public void bOreALiSsuAE2CtL(BOrEALIssUae2CtL gui) {
        super.bOreALiSsuAE2CtL(gui);
        hovered = false;
    }

    @Override
    public void bOreALiSsuAE2CtL(BOrEALIssUae2CtL gui, RenderSize panel, BORealIssuaE2ctl pos, boREALisSUAE2CTL mouse) {
        hovered = BoreaLiSsuAE2CTL(mouse.BoREalISsUaE2Ctl(), mouse.bOreALiSsuAE2CtL());
        if (pos.BoREalISsUaE2Ctl() + ICON_SIZE < 0 && pos.bOreALiSsuAE2CtL() + ROW_SPACING < 0)
            return;
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        if (BOreAliSSUAE2CTl.bOreALiSsuAE2CtL(node)) {
            ACTIVE_ICON.BoREalISsUaE2Ctl(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(0, BORDER)), gui);
        } else {
            NORMAL_ICON.BoREalISsUaE2Ctl(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(0, BORDER)), gui);
        }
        if(selecting) HIGHLIGHT_ICON.BoREalISsUaE2Ctl(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(0, BORDER)), gui);
    }

    @Override
    public void BoREalISsUaE2Ctl(BOrEALIssUae2CtL gui, RenderSize panel, BORealIssuaE2ctl pos, boREALisSUAE2CTL mouse) {
        if (pos.BoREalISsUaE2Ctl() + ICON_SIZE < 0 && pos.bOreALiSsuAE2CtL() + ROW_SPACING < 0)
            return;
        drawStack(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(0, BORDER)).BoREalISsUaE2Ctl(
                new BORealIssuaE2ctl(BORDER, BORDER)));
        if(BOreAliSSUAE2CTl.bOreALiSsuAE2CtL(node) && node.BoREALisSUAE2CTl() > 0) {
            GlStateManager.func_179097_i();
            OVERLAY_ICON.BoREalISsUaE2Ctl(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(0, BORDER)), gui);
            GlStateManager.func_179126_j();
        }
        GlStateManager.func_179140_f();
    }

    @Override
    public void bOrealiSsUae2CtL(BOrEALIssUae2CtL gui, RenderSize panel, BORealIssuaE2ctl pos, boREALisSUAE2CTL mouse) {
        drawFrame(pos);
        drawChildren(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(0, ROW_SPACING - 4)));
        CraftingTreeGui.tipTicks.incrementAndGet();
    }

    @Override
    public List<String> BoREalISsUaE2Ctl(BOrEALIssUae2CtL gui, boREALisSUAE2CTL mouse) {
        IAEItemStack result = node.BoReALisSuAe2cTl();
        if (result == null)
            return Collections.emptyList();
        ItemStack stack = result.getDefinition();
        GuiScreen screen = gui.getScreen();
        GuiUtils.preItemToolTip(stack);
        List<String> tooltip = screen.func_191927_a(stack);
        if (BOreAliSSUAE2CTl.bOreALiSsuAE2CtL(node)) {
            tooltip.add(node.BoREALisSUAE2CTl() > 0 ?
                    I18n.func_135052_a("gui.crafting_tree.missing",
                            NumberFormats.format((double) node.BoREALisSUAE2CTl())) :
                    I18n.func_135052_a("gui.crafting_tree.sub_node_missing"));
        }
        if (result.getStackSize() >= 10000)
            tooltip.add(NumberFormats.format((double) result.getStackSize()));
        return tooltip;
    }

    protected void drawStack(BORealIssuaE2ctl pos) {
        if (node.BoReALisSuAe2cTl() == null)
            return;
        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer font = mc.field_71466_p;
        ItemStack stack = node.BoReALisSuAe2cTl().getCachedItemStack(1);
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        GlStateManager.func_179126_j();
        RenderHelper.func_74520_c();
        mc.func_175599_af().func_184391_a(null, stack, pos.BoREalISsUaE2Ctl(), pos.bOreALiSsuAE2CtL());
        mc.func_175599_af().func_180453_a(font, stack, pos.BoREalISsUaE2Ctl(), pos.bOreALiSsuAE2CtL(), "");
        STACK_SIZE_RENDERER.renderStackSize(font, node.BoReALisSuAe2cTl(), pos.BoREalISsUaE2Ctl(), pos.bOreALiSsuAE2CtL());
        RenderHelper.func_74518_a();
    }

    protected void drawFrame(BORealIssuaE2ctl pos) {
        if (hidden)
            return;
        int color = BOreAliSSUAE2CTl.bOreALiSsuAE2CtL(node) ? COLOR_ACTIVE : COLOR_LIGHT;
        int darkColor = BOreAliSSUAE2CTl.bOreALiSsuAE2CtL(node) ? COLOR_ACTIVE_DARK : COLOR_DARK;
        fillRect(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(SLOT_X, -INSET)), 1, BORDER_THICKNESS + 1, color);
        fillRect(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(SLOT_X + 1, 0)), 1, BORDER_THICKNESS, darkColor);
    }

    protected void drawChildren(BORealIssuaE2ctl pos) {
        if(node.BORealiSSUaE2CtL().isEmpty())
            return;
        int color = BOreAliSSUAE2CTl.bOreALiSsuAE2CtL(node) ? COLOR_ACTIVE : COLOR_LIGHT;
        int darkColor = BOreAliSSUAE2CTl.bOreALiSsuAE2CtL(node) ? COLOR_ACTIVE_DARK : COLOR_DARK;
        if (depth > 0) {
            int width = (depth * ROW_SPACING) + 1;
            fillRect(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(SLOT_X, BORDER)), width, BORDER_THICKNESS - 1, color);
            fillRect(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(SLOT_X + 1, BORDER_THICKNESS + 1)), width, BORDER_THICKNESS - 1, darkColor);
            fillRect(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(SLOT_X, 0)), 1, BORDER_THICKNESS, color);
            fillRect(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(SLOT_X + 1, 0)), 1, BORDER_THICKNESS, darkColor);
        } else {
            fillRect(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(SLOT_X, 0)), 1, BORDER_THICKNESS + 1, color);
            fillRect(pos.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(SLOT_X + 1, 0)), 1, BORDER_THICKNESS + BORDER, darkColor);
        }
    }

    protected static void fillRect(BORealIssuaE2ctl pos, int w, int h, int col) {
        GuiContainer.func_73734_a(pos.BoREalISsUaE2Ctl(), pos.bOreALiSsuAE2CtL(), pos.BoREalISsUaE2Ctl() + w, pos.bOreALiSsuAE2CtL() + h, col);
    }

    @Override
    public boolean BoREalISsUaE2Ctl(Wrapper panel) {
        if(panel instanceof BoReAlIssuAe2Ctl) {
            BoReAlIssuAe2Ctl newTop = (BoReAlIssuAe2Ctl) panel;
            if(selecting && newTop.bOreALiSsuAE2CtL() != this) {
                selecting = false;
            }
        }
        return super.BoREalISsUaE2Ctl(panel);
    }

    @Override
    public boolean BoREalISsUaE2Ctl(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos, int button) {
        if(!selecting) {
            select();
            return true;
        }
        return false;
    }

    @Override
    public boolean BoREalISsUaE2Ctl(char character, int keycode) {
        if (!hovered || node == null)
            return false;
        if (node.BoReALisSuAe2cTl() == null)
            return false;

        int showRecipe = KeyBindings.showRecipe.func_151463_i();
        int showUses = KeyBindings.showUses.func_151463_i();
        int bookmark = KeyBindings.bookmark.func_151463_i();

        if (showRecipe > 0 && showRecipe <= 255 && showRecipe == keycode)
            return showFocus(IFocus.Mode.OUTPUT);
        else if (showUses > 0 && showUses <= 255 && showUses == keycode)
            return showFocus(IFocus.Mode.INPUT);
        else if (bookmark > 0 && bookmark <= 255 && bookmark == keycode) {
            BOreALISsUaE2ctl.BoREalISsUaE2Ctl(node.BoReALisSuAe2cTl().getCachedItemStack(1));
            return true;
        } else
            return false;
    }

    protected boolean showFocus(IFocus.Mode mode) {
        ClientTickScheduler.schedule(() -> {
            IJeiRuntime runtime = BOreALISsUaE2ctl.BoREalISsUaE2Ctl();
            IFocus focus = runtime.getRecipeRegistry().createFocus(mode, node.BoReALisSuAe2cTl().getCachedItemStack(1));
            runtime.getRecipesGui().show(focus);
        });
        return true;
    }

    protected int countEntries() {
        int i = 0;
        for (BOreAlISSuAe2cTL entry : node.BORealiSSUaE2CtL())
            i += entry.bOrealiSsUae2CtL().size();
        return i;
    }

    public CraftingTreeNodeWidget select() {
        this.selecting = true;
        parent.BoREalISsUaE2Ctl(new BoReAlIssuAe2Ctl(this));
        return this;
    }

    public CraftingTreeNodeWidget setNode(BOreAliSSUAE2CTl node) {
        this.node = node;
        return this;
    }

    public ListLayout getHandler() {
        return handler;
    }

    public CraftingTreeNodeWidget setHandler(ListLayout handler) {
        this.handler = handler;
        return this;
    }

    public CraftingTreeNodeWidget getParentNode() {
        return parentNode;
    }

    public CraftingTreeNodeWidget getNext() {
        return next;
    }

    public CraftingTreeNodeWidget setParentNode(CraftingTreeNodeWidget parent) {
        this.parentNode = parent;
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

    public CraftingTreeNodeWidget setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    @Override
    public boolean bOrealiSsUae2CtL(boREALisSUAE2CTL mouse) {
        return contains(0, BORDER, mouse.BoREalISsUaE2Ctl(), mouse.bOreALiSsuAE2CtL(), NODE_WIDTH, NODE_WIDTH);
    }

    public boolean contains(int x, int y, int mouseX, int mouseY, int width, int height) {
        if (bOREaLisSUAE2cTL())
            return false;
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }
    
}
