package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A crafting step of a {@link BOreAliSSUAE2CTl}: one run of a pattern, with the nodes of its inputs.
 */
public class BOreAlISSuAe2cTL {

    private final List<BOreAliSSUAE2CTl> inputs = new ArrayList<>();

    public BOreAlISSuAe2cTL addInput(BOreAliSSUAE2CTl input) {
        this.inputs.add(input);
        return this;
    }

    public List<BOreAliSSUAE2CTl> bOrealiSsUae2CtL() {
        return this.inputs;
    }

    @Override
    public String toString() {
        return "BOreAlISSuAe2cTL[inputs=" + this.inputs + ']';
    }
}
