package unnamed;

/**
 * A node of the crafting tree was selected; a null node clears the selection.
 */
public class SelectionWrapper extends Wrapper {
    private final CraftingTreeNodeWidget node;

    public SelectionWrapper(final CraftingTreeNodeWidget node) {
        // Nothing goes to the base wrapper; the node is held here and may be null.
        super(null);
        this.node = node;
    }

    /** the selected node, or null */
    public CraftingTreeNodeWidget getNode() {
        return this.node;
    }
}
