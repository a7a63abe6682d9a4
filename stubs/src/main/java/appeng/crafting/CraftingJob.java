// Stand-in for AE2 rv6's appeng.crafting.CraftingJob (host API; a finished job holding its tree in the private field "tree").
package appeng.crafting;

import appeng.api.networking.crafting.ICraftingJob;
import appeng.api.storage.data.IAEItemStack;

public class CraftingJob implements ICraftingJob {
    private final IAEItemStack output;
    private final CraftingTreeNode tree;
    private final boolean simulation;

    // stand-in only (the real job is built and run by the crafting grid)
    public CraftingJob(IAEItemStack output, CraftingTreeNode tree, boolean simulation) {
        this.output = output;
        this.tree = tree;
        this.simulation = simulation;
    }

    @Override
    public boolean isSimulation() {
        return simulation;
    }

    /** Stand-in estimate: 8 bytes per node plus the amount each node moves. */
    @Override
    public long getByteTotal() {
        return tree == null ? 0 : tree.standInBytes(1);
    }

    @Override
    public IAEItemStack getOutput() {
        return output;
    }
}
