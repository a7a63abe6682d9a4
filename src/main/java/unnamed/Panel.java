package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Panel extends Element {
  protected final List<Child> children = new ArrayList<>();
  protected boolean horizontal = true;
  protected boolean vertical = false;

  @Override
  protected void drawBackground(
      RenderContext context,
      Rect bounds,
      Point offset,
      Event event) {
    renderChildren(context, bounds, offset, event, Child::renderBackground);
  }

  @Override
  protected void drawOverlay(
      RenderContext context,
      Rect bounds,
      Point offset,
      Event event) {
    renderChildren(context, bounds, offset, event, Child::renderOverlay);
  }

  @Override
  protected void drawContent(
      RenderContext context,
      Rect bounds,
      Point offset,
      Event event) {
    renderChildren(context, bounds, offset, event, Child::renderContent);
  }

  protected void renderChildren(
      RenderContext context,
      Rect bounds,
      Point offset,
      Event event,
      Renderer renderer) {
    int yLayout = 0;
    int width = getWidth();
    for (Child child : children) {
      if (child.isHidden()) continue;

      Point layout = layoutOf(child, width, yLayout);
      if (layout == null) continue;

      if (child.isRenderable()) {
        Point childOffset = layout.offsetBy(offset);

        renderer.doRender(child, context,
            new Rect(child.getWidth(), child.getHeight()).applyTo(bounds),
            childOffset,
            event.toLocal(layout)
        );
      }

      yLayout += child.topMargin() + child.getHeight() + child.bottomMargin();
    }
  }

  @Override
  public List<Child> getChildren() {
    return children;
  }

  public Panel addChild(Child child) {
    if (child == this) {
      throw new IllegalArgumentException("Containers cannot be added to their own containers!");
    }

    children.add(child);
    return this;
  }

  public Panel removeChild(Child child) {
    children.remove(child);
    return this;
  }

  @Override
  public boolean handleClick(
      Event event,
      Point offset,
      int button) {
    int layoutY = 0;
    int width = getWidth();

    for (Child child : children) {
      if (child.isHidden()) continue; // Children that are hidden shouldn't receive mouse events either.

      Point layout = layoutOf(child, width, layoutY);
      if (layout == null) continue;
      layout.normalize(); // TODO: Why is this here?
      layout.clamp(); // TODO: Why is this here?

      if (child.acceptsEvent(event.toLocal(layout))) {
        Point childOffset = layout.offsetBy(offset);

        if (child.handleClick(
            event.toLocal(layout),
            childOffset,
            button
        )) {
          return true;
        }
      }

      layoutY += child.topMargin() + child.getHeight() + child.bottomMargin();
    }
    return false;
  }

  @Override
  public void handleDrag(
      Event event,
      Point offset,
      int button) {
    int layoutY = 0;
    int width = getWidth();

    for (Child child : children) {
      if (child.isHidden()) continue; // Children that are hidden shouldn't receive mouse events either.

      Point layout = layoutOf(child, width, layoutY);
      if (layout == null) continue;
      layout.normalize(); // TODO: Why is this here?
      layout.clamp(); // TODO: Why is this here?

      event.toLocal(layout);

      Point childOffset = layout.offsetBy(offset);

      // TODO: Why does this block not check for whether the child accepts the event? Do we really think that dragging
      //    can happen without using hover, or click?
      child.handleDrag(
          event.toLocal(layout),
          childOffset,
          button
      );

      layoutY += child.topMargin() + child.getHeight() + child.bottomMargin();
    }
  }

  @Override
  public boolean handleHover(
      Event event,
      Point offset,
      int distanceFromEvent) {
    int layoutY = 0;
    int width = getWidth();

    for (Child child : children) {
      if (child.isHidden()) continue;

      Point layout = layoutOf(child, width, layoutY);
      if (layout == null) continue;

      Point childOffset = layout.offsetBy(offset);

      if (child.handleHover(
          event.toLocal(layout),
          childOffset,
          distanceFromEvent
      )) {
        return true;
      }

      layoutY += child.topMargin() + child.getHeight() + child.bottomMargin();
    }
    return false;
  }

  @Override
  public boolean containsPoint(
      Event event,
      Point offset) {
    int layoutY = 0;
    int width = getWidth();

    for (Child child : children) {
      if (child.isHidden()) continue;

      Point layout = layoutOf(child, width, layoutY);
      if (layout == null) continue;

      Point childOffset = layout.offsetBy(offset);

      if (child.containsPoint(
          event.toLocal(layout),
          childOffset
      )) {
        return true;
      }

      layoutY += child.topMargin() + child.getHeight() + child.bottomMargin();
    }

    return false;
  }

  @Override
  public boolean handleScroll(
      Event event,
      Point offset,
      int amount) {
    int layoutY = 0;
    int width = getWidth();

    for (Child child : children) {
      if (child.isHidden()) continue;

      Point layout = layoutOf(child, width, layoutY);
      if (layout == null) continue;

      Point childOffset = layout.offsetBy(offset);

      if (child.handleScroll(
          event.toLocal(layout),
          childOffset,
          amount
      )) {
        return true;
      }

      layoutY += child.topMargin() + child.getHeight() + child.bottomMargin();
    }
    return false;
  }

  @Override
  public boolean acceptsKey(char typedChar, int keyCode) {
    for (Child child : children) {
      if (child.isHidden()) continue;
      if (!child.acceptsKey(typedChar, keyCode)) continue;
      return true;
    }
    return false;
  }

  @Override
  public List<String> getTooltips(RenderContext context, Event event) {
    List<String> tips = null;
    int layoutY = 0;
    int width = getWidth();

    for (Child child : children) {
      if (child.isHidden()) continue;

      Point layout = layoutOf(child, width, layoutY);
      if (layout == null) continue;
      layout.normalize(); // TODO: Why is this here?
      layout.clamp(); // TODO: Why is this here?

      Event ev = event.toLocal(layout);
      if (child.acceptsEvent(ev)) {
        List<String> childTips = child.getTooltips(context, ev);
        if (!childTips.isEmpty()) {
          tips = childTips;
          break;
        }
      }

      layoutY += child.topMargin() + child.getHeight() + child.bottomMargin();
    }
    return tips != null ? tips : Collections.emptyList();
  }

  @Override
  public boolean visit(Visitor visitor) {
    for (Child child : children) {
      if (child.visit(visitor))
        return true;
    }
    return false;
  }

  public Point layoutOf(
      Child child,
      int width,
      int currentY) {

    /////// Get the location of the child to be drawn.
    int x, y;
    if (child.hasExplicitPosition()) {
      // If a child has an explicit position attached to it, we use that.
      x = child.getX();
      y = child.getY();
    } else if (isBothAxes()) {
      x = (width - (child.leftMargin() + child.getWidth() + child.rightMargin())) / 2;
      y = currentY + child.topMargin();
    } else if (horizontal) {
      x = child.leftMargin();
      y = currentY + child.topMargin();
    } else if (vertical) {
      x = width - (child.getWidth() + child.rightMargin());
      y = currentY + child.topMargin();
    } else {
      return null;
    }

    return new Point(x, y);
  }

  @Override
  public int getWidth() {
    int maxResult = 0;
    for (Child child : children) {
      if (child.isHidden()) continue;

      int value = 0;
      if (child.hasExplicitPosition()) {
        value += child.getX();
      }
      value += (child.leftMargin() + child.getWidth() + child.rightMargin());

      if (value > maxResult) {
        maxResult = value;
      }
    }
    return maxResult;
  }

  @Override
  public int getHeight() {
    int stackValue = 0;
    int floatMax = 0;

    for (Child child : children) {
      if (child.isHidden()) continue;

      int value = child.topMargin() + child.getHeight() + child.bottomMargin();
      if (child.hasExplicitPosition()) {
        value += child.getY(); // How far down this component explicitly wants to be on the y-axis
        floatMax = Math.max(value, floatMax);
      } else {
        stackValue += value;
      }
    }

    return Math.max(stackValue, floatMax);
  }

  @Override
  public Child layoutHeight(int height) {
    return this;
  }

  @Override
  public Child layoutWidth(int width) {
    return this;
  }

  @Override
  public Child layout(int width, int height) {
    return this;
  }

  public boolean isHorizontal() {
    return horizontal;
  }

  public Panel setHorizontal(boolean horizontal) {
    this.vertical = !horizontal;
    this.horizontal = horizontal;
    return this;
  }

  public boolean isVertical() {
    return vertical;
  }

  public Panel setVertical(boolean vertical) {
    this.horizontal = !vertical;
    this.vertical = vertical;
    return this;
  }

  public boolean isBothAxes() {
    return horizontal && vertical;
  }

  public Panel setBothAxes(boolean patternNeedsAllAxes) {
    if (patternNeedsAllAxes) {
      this.horizontal = true;
      this.vertical = true;
    } else {
      this.horizontal = true;
      this.vertical = false;
    }
    return this;
  }

  @Override
  public Element detach(Child child) {
    return removeChild(child);
  }

  @Override
  public Element attach(Child child) {
    return addChild(child);
  }
}
