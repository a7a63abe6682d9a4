package unnamed;

import appeng.api.storage.data.IAEItemStack;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a crafting tree: an item with its amount and missing amount, and the crafting steps that make it.
 */
public class BOreAliSSUAE2CTl {

    private final IAEItemStack stack;
    private final long missing;
    private final List<BOreAlISSuAe2cTL> steps = new ArrayList<>();
    private int span = 0;
    private int lastChildSpan = 0;

    public BOreAliSSUAE2CTl(IAEItemStack stack, long missing) {
        this.stack = stack;
        this.missing = missing;
    }

    public BOreAliSSUAE2CTl addStep(BOreAlISSuAe2cTL step) {
        this.steps.add(step);
        return this;
    }

    // true when the node or any node below it misses items
    public static boolean bOreALiSsuAE2CtL(BOreAliSSUAE2CTl node) {
        if (node == null) return false;
        if (node.missing > 0) return true;

        for (BOreAlISSuAe2cTL step : node.steps)
            for (BOreAliSSUAE2CTl input : step.bOrealiSsUae2CtL())
                if (bOreALiSsuAE2CtL(input)) return true;

        return false;
    }

    // computes the columns of this subtree, as CraftingTreeGui lays them out: each node takes one column and its
    // inputs start under it, side by side, so a subtree is max(1, sum of its inputs' subtree widths) columns wide
    public void BoREalISsUaE2Ctl() {
        int width = 0;
        int last = 0;

        for (BOreAlISSuAe2cTL step : this.steps)
            for (BOreAliSSUAE2CTl input : step.bOrealiSsUae2CtL()) {
                input.BoREalISsUaE2Ctl();
                width += input.span + 1;
                last = input.span;
            }

        this.span = Math.max(width - 1, 0);
        this.lastChildSpan = last;
    }

    // a prepared copy with only the branches that lead to missing items, or null when nothing misses items
    public BOreAliSSUAE2CTl boReAlissUaE2CtL() {
        BOreAliSSUAE2CTl copy = this.copyMissing();
        if (copy != null) copy.BoREalISsUaE2Ctl();
        return copy;
    }

    private BOreAliSSUAE2CTl copyMissing() {
        if (!bOreALiSsuAE2CtL(this)) return null;

        BOreAliSSUAE2CTl copy = new BOreAliSSUAE2CTl(this.stack, this.missing);
        for (BOreAlISSuAe2cTL step : this.steps) {
            BOreAlISSuAe2cTL kept = new BOreAlISSuAe2cTL();

            for (BOreAliSSUAE2CTl input : step.bOrealiSsUae2CtL()) {
                BOreAliSSUAE2CTl keptInput = input.copyMissing();
                if (keptInput != null) kept.addInput(keptInput);
            }

            if (!kept.bOrealiSsUae2CtL().isEmpty()) copy.addStep(kept);
        }

        return copy;
    }

    public List<BOreAlISSuAe2cTL> BORealiSSUaE2CtL() {
        return this.steps;
    }

    // columns the subtree takes to the right of this node
    public int bOrealiSsUae2CtL() {
        return this.span;
    }

    // columns the last input's subtree takes to the right of that input
    public int BoReALisSUaE2cTl() {
        return this.lastChildSpan;
    }

    public IAEItemStack BoReALisSuAe2cTl() {
        return this.stack;
    }

    public long BoREALisSUAE2CTl() {
        return this.missing;
    }

    @Override
    public String toString() {
        return "BOreAliSSUAE2CTl[" +
                "stack=" + this.stack + ',' +
                "missing=" + this.missing + ',' +
                "steps=" + this.steps + ']';
    }
}
