// Stand-in for AE2 rv6's appeng.crafting.CraftingTreeNode (host API; same private fields what/nodes/missing, built with stand-in adders).
package appeng.crafting;

import java.util.ArrayList;

import appeng.api.storage.data.IAEItemStack;

public class CraftingTreeNode {
    private final IAEItemStack what;
    private final ArrayList<CraftingTreeProcess> nodes = new ArrayList<>();
    private long missing = 0;

    // stand-in only: a root gets the requested amount, a child the amount per craft
    public CraftingTreeNode(IAEItemStack what) {
        this.what = what;
    }

    // stand-in only: adds a pattern that runs `crafts` times to make this node
    public CraftingTreeProcess addProcess(long crafts) {
        CraftingTreeProcess process = new CraftingTreeProcess(crafts);
        nodes.add(process);
        return process;
    }

    // stand-in only
    public CraftingTreeNode setMissing(long missing) {
        this.missing = missing;
        return this;
    }

}
