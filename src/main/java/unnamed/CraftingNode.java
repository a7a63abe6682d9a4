package unnamed;

import appeng.api.storage.data.IAEItemStack;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a crafting tree: an item with its amount and missing amount, and the crafting steps that make it.
 */
public class CraftingNode {

    private final IAEItemStack stack;
    private final long missing;
    private final List<CraftingStep> steps = new ArrayList<>();
    /**
     * span and lastChildSpan stay 0 until computeSpan runs.
     */
    private int span = 0;
    private int lastChildSpan = 0;

    public CraftingNode(IAEItemStack stack, long missing) {
        this.stack = stack;
        this.missing = missing;
    }

    public CraftingNode addStep(CraftingStep step) {
        this.steps.add(step);
        return this;
    }

    // true when the node or any node below it misses items
    public static boolean isMissing(CraftingNode node) {
        // A null node counts as not missing; the walk stops at the first node with missing > 0.
        if (node == null) return false;
        if (node.missing > 0) return true;

        for (CraftingStep step : node.steps)
            for (CraftingNode input : step.getInputs())
                if (isMissing(input)) return true;

        return false;
    }

    // computes the columns of this subtree, as CraftingTreeGui lays them out: each node takes one column and its
    // inputs start under it, side by side, so a subtree is max(1, sum of its inputs' subtree widths) columns wide
    public void computeSpan() {
        int width = 0;
        int last = 0;

        for (CraftingStep step : this.steps)
            for (CraftingNode input : step.getInputs()) {
                input.computeSpan();
                width += input.span + 1;
                last = input.span;
            }

        // Inputs with spans 0 and 2 give width 1 + 3 = 4, span 3, lastChildSpan 2; a leaf gets
        // span 0.
        this.span = Math.max(width - 1, 0);
        this.lastChildSpan = last;
    }

    // a prepared copy with only the branches that lead to missing items, or null when nothing misses items
    public CraftingNode withMissingOnly() {
        CraftingNode copy = this.copyMissing();
        // The copy needs its own spans, because its dropped branches take no columns.
        if (copy != null) copy.computeSpan();
        return copy;
    }

    private CraftingNode copyMissing() {
        if (!isMissing(this)) return null;

        // The copy shares the stack object and keeps this node's missing amount, even when only a
        // descendant misses items.
        CraftingNode copy = new CraftingNode(this.stack, this.missing);
        for (CraftingStep step : this.steps) {
            CraftingStep kept = new CraftingStep();

            for (CraftingNode input : step.getInputs()) {
                CraftingNode keptInput = input.copyMissing();
                if (keptInput != null) kept.addInput(keptInput);
            }

            // A step whose inputs all miss nothing is dropped, so every kept step has an input.
            if (!kept.getInputs().isEmpty()) copy.addStep(kept);
        }

        return copy;
    }

    public List<CraftingStep> getSteps() {
        return this.steps;
    }

    // columns the subtree takes to the right of this node
    public int getSpan() {
        return this.span;
    }

    // columns the last input's subtree takes to the right of that input
    public int getLastChildSpan() {
        return this.lastChildSpan;
    }

    public IAEItemStack getStack() {
        return this.stack;
    }

    public long getMissing() {
        return this.missing;
    }

    @Override
    public String toString() {
        return "CraftingNode[" +
                "stack=" + this.stack + ',' +
                "missing=" + this.missing + ',' +
                "steps=" + this.steps + ']';
    }
}
