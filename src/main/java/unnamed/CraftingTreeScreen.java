package unnamed;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

/**
 * The crafting tree screen: the tree of a crafting job and the toggle that shows only the branches that miss items.
 */
public class CraftingTreeScreen extends AbstractHoverGui {
    public static final ResourceLocation TEXTURE = new ResourceLocation("ae2ctl", "textures/gui/guicraftingtree_dark.png");

    protected final CraftingTreeGui tree = new CraftingTreeGui();
    protected final ToggleButton onlyMissing = new ToggleButton();

    public CraftingTreeScreen(CraftingJobContainer container) {
        super(container);
        // 256 by 196: the tree at 8,8 sized 240 by 164 ends at 248,172, and the toggle at 8,176
        // ends at 24,192.
        this.field_146999_f = 256;
        this.field_147000_g = 196;

        this.tree.setPosition(8, 8);
        this.tree.setSize(240, 164);
        this.onlyMissing.setTexture(TEXTURE)
                .setRenderers(Dimension.of(60, 216), Dimension.of(76, 216), Dimension.of(92, 216), Dimension.of(108, 216))
                .setExpandedDimension(124, 216)
                .setOnToggle(toggle -> this.tree.setOnlyMissing(toggle.isExpanded()))
                .setPosition(8, 176);
        this.onlyMissing.setSize(16, 16);

        // Built after the size is set, since the area takes xSize and ySize at this point.
        this.hoverManager = new ElementGroup(new GuiArea(this, this.field_146999_f, this.field_147000_g, 0, 0));
        this.hoverManager.add(this.tree);
        this.hoverManager.add(this.onlyMissing);
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        // the tree switches to the missing-only view by itself when its root misses items
        this.onlyMissing.setExpanded(this.tree.onlyMissing);
    }

    @Override
    public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {
        super.drawFG(offsetX, offsetY, mouseX, mouseY);
        // The label starts at x 28, 4 pixels right of the 16-wide toggle at 8.
        this.field_146289_q.func_175063_a(I18n.func_135052_a("gui.crafting_tree.only_missing"), 28, 180, 0xFFFFFFFF);
    }
}
