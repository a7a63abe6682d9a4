// Stand-in for AE2 rv6's appeng.crafting.CraftingTreeProcess (host API; same private fields nodes/crafts, built with a stand-in adder).
package appeng.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import appeng.api.storage.data.IAEItemStack;

public class CraftingTreeProcess {
    private final Map<CraftingTreeNode, Long> nodes = new LinkedHashMap<>();
    private long crafts;

    // stand-in only
    CraftingTreeProcess(long crafts) {
        this.crafts = crafts;
    }

    // stand-in only: adds an input node (what = the given stack) needed amountPerCraft times per craft
    public CraftingTreeNode addInput(IAEItemStack what, long amountPerCraft) {
        CraftingTreeNode child = new CraftingTreeNode(what);
        nodes.put(child, amountPerCraft);
        return child;
    }

}
