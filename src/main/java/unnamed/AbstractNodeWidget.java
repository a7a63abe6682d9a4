package unnamed;

/**
 * A widget for creating custom elements in the crafting tree GUI.
 */
public abstract class AbstractNodeWidget extends Wrapper {

    protected final AbstractWidget model;

    /**
     * Holds the model widget for the wrapper's whole lifetime; it cannot be replaced afterwards.
     */
    public AbstractNodeWidget(GuiArea area, AbstractWidget model) {
        super(area);
        this.model = model;
    }

    public AbstractWidget getModel() {
        return model;
    }
    
}
