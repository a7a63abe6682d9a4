package unnamed;

/**
 * A node of the crafting tree was selected; a null node clears the selection.
 */
public class BoReAlIssuAe2Ctl extends Wrapper {
    private final CraftingTreeNodeWidget node;

    public BoReAlIssuAe2Ctl(final CraftingTreeNodeWidget node) {
        super(null);
        this.node = node;
    }

    /** the selected node, or null */
    public CraftingTreeNodeWidget bOreALiSsuAE2CtL() {
        return this.node;
    }
}
