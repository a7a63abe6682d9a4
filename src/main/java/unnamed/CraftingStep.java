package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A crafting step of a {@link CraftingNode}: one run of a pattern, with the nodes of its inputs.
 */
public class CraftingStep {

    /**
     * An empty step is allowed; writeNode sends it with 0 inputs.
     */
    private final List<CraftingNode> inputs = new ArrayList<>();

    public CraftingStep addInput(CraftingNode input) {
        this.inputs.add(input);
        return this;
    }

    /**
     * The live list: adding to it changes this step.
     */
    public List<CraftingNode> getInputs() {
        return this.inputs;
    }

    @Override
    public String toString() {
        return "CraftingStep[inputs=" + this.inputs + ']';
    }
}
