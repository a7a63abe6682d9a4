// Stand-in for AE2 rv6's appeng.crafting.CraftingJob (host API; a finished job holding its tree in the private field "tree").
package appeng.crafting;

import appeng.api.networking.crafting.ICraftingJob;

public class CraftingJob implements ICraftingJob {
    private final CraftingTreeNode tree;

    // stand-in only (the real job is built and run by the crafting grid)
    public CraftingJob(CraftingTreeNode tree) {
        this.tree = tree;
    }
}
