package unnamed;

import java.util.List;

/**
 * The base of the containers: holds child widgets and passes the life cycle on to them.
 */
public abstract class LayoutBase extends AbstractWidget {

    public abstract List<AbstractWidget> getChildren();

    public abstract LayoutBase attach(AbstractWidget child);

    public abstract LayoutBase detach(AbstractWidget child);

    @Override
    public void init(GuiArea ctx) {
        // Each life-cycle call reaches the children in getChildren order, so a subclass's list
        // sets that order.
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
