package unnamed;

import java.util.Collections;
import java.util.List;

public class FlowContainer extends PositionedElement {
    protected final ScrollSlider trailer = new ScrollSlider();

    @Override
    protected void renderChildren(GuiArea canvas, RenderSize viewport, Point bounds, Pointer previousStyle, Renderer renderer) {
        int hiddenOffset = viewport.getWidth() - (trailer.getMarginLeft() + trailer.getWidth() + trailer.getMarginRight());
        int tHeight = viewport.getHeight();
        int offset = contentSize() > tHeight ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemArea = layoutOf(item, hiddenOffset, offset);

            if (itemArea == null) {
                continue;
            }
            if (itemArea.getY() + item.getHeight() >= 0) {
                Point bnds = itemArea.plus(bounds);
                Pointer style = previousStyle.toLocal(itemArea);
                renderer.doRender(item, canvas, new RenderSize(item.getWidth(), item.getHeight())
                        .min(viewport), bnds, style);
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
            if (viewport.hasHeight() && offset >= viewport.getHeight()) {
                break;
            }
        }
        if (trailer.isHidden()) {
            return;
        }
        Point trBounds = new Point(hiddenOffset, trailer.getMarginTop());
        renderer.doRender(trailer, canvas, new RenderSize(trailer.getWidth(), trailer.getHeight())
                .min(viewport), bounds.plus(trBounds), previousStyle.toLocal(trBounds));
    }

    @Override
    public void init(GuiArea renderer) {
        super.init(renderer);
        trailer.setMargins(0, 1, 1, 1);
        trailer.setRequireHover(false);
    }

    public FlowContainer addItem(AbstractWidget item) {
        super.addChild(item);
        return this;
    }

    public FlowContainer insertItem(AbstractWidget item) {
        super.removeChild(item);
        return this;
    }


    @Override
    public void update(GuiArea canvas) {
        super.update(canvas);
        trailer.setRange(0, Math.max(contentSize() - height, 0));
        trailer.setStep(trailer.getRange() / 10);


        trailer.update(canvas);
    }

    @Override
    public boolean mouseClicked(Pointer contentBg, Point canvasBounds, int space) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemArea = layoutOf(item, startX, offset);
            if (itemArea == null) {
                continue;
            }
            if (itemArea.getY() + item.getHeight() >= 0) {
                Pointer style = contentBg.toLocal(itemArea);
                if (item.isMouseOver(style)) {
                    if (item.mouseClicked(style, itemArea.plus(canvasBounds), space)) {
                        return true;
                    }
                }
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }

        if (trailer.isHidden()) {
            return false;
        }
        Point trBounds = new Point(startX - (trailer.getWidth() + trailer.getMarginRight()), startY - (trailer.getHeight() + trailer.getMarginBottom()));
        contentBg = contentBg.toLocal(trBounds);
        if (trailer.isMouseOver(contentBg)) {
            return trailer.mouseClicked(contentBg, canvasBounds.plus(trBounds), space);
        }
        return false;
    }

    @Override
    public void handleDrag(Pointer contentBg, Point cB, int extraSpace) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemArea = layoutOf(item, startX, offset);
            if (itemArea == null) {
                continue;
            }
            if (itemArea.getY() + item.getHeight() >= 0) {
                Pointer style = contentBg.toLocal(itemArea);
                item.handleDrag(style, itemArea.plus(cB), extraSpace);
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }
    }

    @Override
    public boolean mouseDragged(Pointer contentBG, Point canvasBounds, int space) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemArea = layoutOf(item, startX, offset);

            if (itemArea == null) {
                continue;
            }

            if (item.mouseDragged(contentBG.toLocal(itemArea), itemArea.plus(canvasBounds), space)) {
                return true;
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }

        if (trailer.isHidden()) {
            return false;
        }
        Point trBounds = new Point(startX - (trailer.getWidth() + trailer.getMarginRight()), startY - (trailer.getHeight() + trailer.getMarginBottom()));
        return trailer.mouseDragged(contentBG.toLocal(trBounds), canvasBounds.plus(trBounds), space);
    }

    @Override
    public boolean mouseReleased(Pointer contentBG, Point canvasBounds) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemArea = layoutOf(item, startX, offset);

            if (itemArea == null) {
                continue;
            }

            if (item.mouseReleased(contentBG.toLocal(itemArea), itemArea.plus(canvasBounds))) {
                return true;
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }

        if (trailer.isHidden()) {
            return false;
        }
        Point trBounds = new Point(startX - (trailer.getWidth() + trailer.getMarginRight()), startY - (trailer.getHeight() + trailer.getMarginBottom()));
        return trailer.mouseReleased(contentBG.toLocal(trBounds), canvasBounds.plus(trBounds));
    }

    @Override
    public boolean mouseScrolled(Pointer contentBG, Point canvasBounds, int space) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemArea = layoutOf(item, startX, offset);

            if (itemArea == null) {
                continue;
            }

            if (item.mouseScrolled(contentBG.toLocal(itemArea), itemArea.plus(canvasBounds), space)) {
                return true;
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }

        if (trailer.isHidden()) {
            return false;
        }

        if (isMouseOver(contentBG)) {
            Point trBounds = new Point(startX - (trailer.getWidth() + trailer.getMarginRight()), startY - (trailer.getHeight() + trailer.getMarginBottom()));
            contentBG = contentBG.toLocal(trBounds);
            return trailer.mouseScrolled(contentBG, canvasBounds.plus(trBounds), space);
        }
        return false;
    }

    @Override
    public boolean keyTyped(char ch, int space) {
        for (AbstractWidget item : children) {
            if (item.isHidden() || !item.keyTyped(ch, space)) {
                continue;
            }

            return true;
        }

        return false;
    }

    @Override
    public List<String> getTooltip(GuiArea renderer, Pointer contentBG) {
        int startX = width;
        int startY = height;


        List<String> path = null;
        int offset = contentSize() > startY ? -trailer.getValue() : 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }
            Point itemArea = layoutOf(item, startX, offset);

            if (itemArea == null) {
                continue;
            }
            Pointer childBG = contentBG.toLocal(itemArea);
            if (item.isMouseOver(childBG)) {
                List<String> result = item.getTooltip(renderer, childBG);
                if (!result.isEmpty()) {
                    path = result;
                    break;
                }
            }

            offset += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }

        if (path != null) {
            return path;
        }

        if (trailer.isHidden()) {
            return Collections.emptyList();
        }
        Pointer style = contentBG.toLocal(new Point(startX - (trailer.getWidth() + trailer.getMarginRight()), startY - (trailer.getHeight() + trailer.getMarginBottom())));
        if (trailer.isMouseOver(style)) {
            List<String> result = trailer.getTooltip(renderer, style);

            if (!result.isEmpty()) {
                path = result;
            }
        }

        return path != null ? path : Collections.emptyList();
    }

    @Override
    public boolean handleEvent(Wrapper action) {
        if (trailer.handleEvent(action)) {
            return true;
        }
        return super.handleEvent(action);
    }

    @Override
    public int getWidth() {
        return width;
    }

    public FlowContainer setOriginX(int x) {
        width = x;
        return this;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public FlowContainer setOriginY(int y) {
        this.height = y;
        trailer.setHeight(y - 2);
        return this;
    }

    public FlowContainer setStart(int x, int y) {
        return setOriginX(x).setOriginY(y);

    }

    public int contentSize() {
        int size = 0;
        for (AbstractWidget item : children) {
            if (item.isHidden()) {
                continue;
            }

            size += item.getMarginTop() + item.getHeight() + item.getMarginBottom();
        }

        return size;
    }

    @Override
    public AbstractWidget setSize(int x, int y) {
        return setStart(x, y);
    }

    @Override
    public AbstractWidget setHeight(int y) {
        return setOriginY(y);
    }

    @Override
    public AbstractWidget setWidth(int x) {
        return setOriginX(x);
    }

    @Override
    public PositionedElement removeChild(AbstractWidget item) {
        return insertItem(item);
    }

    @Override
    public PositionedElement addChild(AbstractWidget item) {
        return addItem(item);
    }

    @Override
    public LayoutBase detach(AbstractWidget item) {
        return insertItem(item);
    }

    @Override
    public LayoutBase attach(AbstractWidget item) {
        return addItem(item);
    }
}
