package unnamed;

import java.util.List;

/**
 * The base of the containers: holds child widgets and passes the life cycle on to them.
 */
public abstract class LayoutBase extends bOrealiSSUae2CTL implements borEalISsUAe2ctl {

    public abstract List<AbstractWidget> getChildren();

    public abstract LayoutBase attach(AbstractWidget child);

    public abstract LayoutBase detach(AbstractWidget child);

    @Override
    public borEalISsUAe2ctl BoReALisSUaE2cTl(bOrealiSSUae2CTL child) {
        return attach(child);
    }

    @Override
    public borEalISsUAe2ctl bOrealiSsUae2CtL(bOrealiSSUae2CTL child) {
        return detach(child);
    }

    @Override
    public void init(GuiArea ctx) {
        getChildren().forEach(child -> child.init(ctx));
    }

    @Override
    public void update(GuiArea ctx) {
        getChildren().forEach(child -> child.update(ctx));
    }

    @Override
    public void dispose(GuiArea ctx) {
        getChildren().forEach(child -> child.dispose(ctx));
    }
}
