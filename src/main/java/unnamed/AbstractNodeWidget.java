package unnamed;

/**
 * A widget for creating custom elements in the crafting tree GUI.
 */
public abstract class AbstractNodeWidget extends Wrapper {

    protected final bOrealiSSUae2CTL model;

    public AbstractNodeWidget(GuiArea area, bOrealiSSUae2CTL model) {
        super(area);
        this.model = model;
    }

    public bOrealiSSUae2CTL getModel() {
        return model;
    }
    
}
