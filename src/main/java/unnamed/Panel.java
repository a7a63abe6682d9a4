/*
 * Arranges child widgets in a single top-to-bottom column and passes drawing and input on to them.
 * Each pass walks the children in list order and skips hidden ones. For each child it asks
 * layoutOf for a position from a running y, then advances that y by the child's top margin, height
 * and bottom margin unless the child has an explicit position. Draw and mouse methods repeat this
 * same walk, moving the offset and pointer into each child's frame. The panel's size is derived
 * from its children, and the two flags choose left, right or centred alignment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Panel extends LayoutBase {
  /**
   * Kept in insertion order, which is both the stacking order from the top and the priority order
   * for input: earlier children are offered events first.
   */
  protected final List<AbstractWidget> children = new ArrayList<>();
  /**
   * Read together by layoutOf: horizontal alone gives left alignment, vertical alone gives right
   * alignment, both give centring, and neither leaves stacked children with no position.
   */
  protected boolean horizontal = true;
  protected boolean vertical = false;

  @Override
  protected void drawBackground(
      GuiArea context,
      RenderSize bounds,
      Point offset,
      Pointer mouse) {
    renderChildren(context, bounds, offset, mouse, AbstractWidget::drawBackground);
  }

  @Override
  protected void drawOverlay(
      GuiArea context,
      RenderSize bounds,
      Point offset,
      Pointer mouse) {
    renderChildren(context, bounds, offset, mouse, AbstractWidget::drawOverlay);
  }

  @Override
  protected void drawContent(
      GuiArea context,
      RenderSize bounds,
      Point offset,
      Pointer mouse) {
    renderChildren(context, bounds, offset, mouse, AbstractWidget::drawContent);
  }

  /**
   * Shared by all three draw phases so they lay children out identically. A child that is not
   * visible but not hidden still takes its space in the column, while a hidden one is skipped
   * before layout and takes none.
   */
  protected void renderChildren(
      GuiArea context,
      RenderSize bounds,
      Point offset,
      Pointer mouse,
      Renderer renderer) {
    int yLayout = 0;
    int width = getWidth();
    for (AbstractWidget child : children) {
      if (child.isHidden()) continue;

      Point layout = layoutOf(child, width, yLayout);
      if (layout == null) continue;

      if (child.isVisible()) {
        Point childOffset = layout.plus(offset);

        // The child's size is clipped to the bounds given to the panel, and the pointer is moved
        // into the child's coordinates by its layout position.
        renderer.doRender(child, context,
            new RenderSize(child.getWidth(), child.getHeight()).min(bounds),
            childOffset,
            mouse.toLocal(layout)
        );
      }

      // Explicitly positioned children float and do not push later children down; a stacked child
      // with margins 2 and 3 and height 10 moves the next one down by 15.
      if (!child.hasExplicitPosition())
        yLayout += child.getMarginTop() + child.getHeight() + child.getMarginBottom();
    }
  }

  @Override
  public List<AbstractWidget> getChildren() {
    // Returns the live list, so changes made through it alter the panel's layout directly.
    return children;
  }

  /**
   * Only adding the panel to itself is rejected; the same widget can be added twice and would then
   * be laid out twice.
   */
  public Panel addChild(AbstractWidget child) {
    if (child == this) {
      throw new IllegalArgumentException("Containers cannot be added to their own containers!");
    }

    children.add(child);
    return this;
  }

  /**
   * Removes the first matching entry only; an absent widget leaves the list unchanged.
   */
  public Panel removeChild(AbstractWidget child) {
    children.remove(child);
    return this;
  }

  /**
   * A child gets the click only when the pointer, in its own coordinates, is over it. The first
   * child in list order that returns true consumes it. Children that decline still advance the
   * running y, so later positions match what was drawn.
   */
  @Override
  public boolean mouseClicked(
      Pointer mouse,
      Point offset,
      int button) {
    int layoutY = 0;
    int width = getWidth();

    for (AbstractWidget child : children) {
      if (child.isHidden()) continue; // Children that are hidden shouldn't receive mouse events either.

      Point layout = layoutOf(child, width, layoutY);
      if (layout == null) continue;

      if (child.isMouseOver(mouse.toLocal(layout))) {
        Point childOffset = layout.plus(offset);

        if (child.mouseClicked(
            mouse.toLocal(layout),
            childOffset,
            button
        )) {
          return true;
        }
      }

      if (!child.hasExplicitPosition())
        layoutY += child.getMarginTop() + child.getHeight() + child.getMarginBottom();
    }
    return false;
  }

  /**
   * Every non-hidden child that gets a position receives the drag, in list order, and nothing
   * stops the walk early.
   */
  @Override
  public void handleDrag(
      Pointer mouse,
      Point offset,
      int button) {
    int layoutY = 0;
    int width = getWidth();

    for (AbstractWidget child : children) {
      if (child.isHidden()) continue; // Children that are hidden shouldn't receive mouse events either.

      Point layout = layoutOf(child, width, layoutY);
      if (layout == null) continue;

      Point childOffset = layout.plus(offset);

      // TODO: Why does this block not check for whether the child accepts the event? Do we really think that dragging
      //    can happen without using hover, or click?
      child.handleDrag(
          mouse.toLocal(layout),
          childOffset,
          button
      );

      if (!child.hasExplicitPosition())
        layoutY += child.getMarginTop() + child.getHeight() + child.getMarginBottom();
    }
  }

  /**
   * There is no hover test here: each child in order is offered the drag until one returns true.
   */
  @Override
  public boolean mouseDragged(
      Pointer mouse,
      Point offset,
      int button) {
    int layoutY = 0;
    int width = getWidth();

    for (AbstractWidget child : children) {
      if (child.isHidden()) continue;

      Point layout = layoutOf(child, width, layoutY);
      if (layout == null) continue;

      Point childOffset = layout.plus(offset);

      if (child.mouseDragged(
          mouse.toLocal(layout),
          childOffset,
          button
      )) {
        return true;
      }

      if (!child.hasExplicitPosition())
        layoutY += child.getMarginTop() + child.getHeight() + child.getMarginBottom();
    }
    return false;
  }

  /**
   * Same walk as mouseDragged, offering the release to each child until one accepts.
   */
  @Override
  public boolean mouseReleased(
      Pointer mouse,
      Point offset) {
    int layoutY = 0;
    int width = getWidth();

    for (AbstractWidget child : children) {
      if (child.isHidden()) continue;

      Point layout = layoutOf(child, width, layoutY);
      if (layout == null) continue;

      Point childOffset = layout.plus(offset);

      if (child.mouseReleased(
          mouse.toLocal(layout),
          childOffset
      )) {
        return true;
      }

      if (!child.hasExplicitPosition())
        layoutY += child.getMarginTop() + child.getHeight() + child.getMarginBottom();
    }

    return false;
  }

  /**
   * Same walk as mouseDragged; the scroll amount is passed on unchanged.
   */
  @Override
  public boolean mouseScrolled(
      Pointer mouse,
      Point offset,
      int amount) {
    int layoutY = 0;
    int width = getWidth();

    for (AbstractWidget child : children) {
      if (child.isHidden()) continue;

      Point layout = layoutOf(child, width, layoutY);
      if (layout == null) continue;

      Point childOffset = layout.plus(offset);

      if (child.mouseScrolled(
          mouse.toLocal(layout),
          childOffset,
          amount
      )) {
        return true;
      }

      if (!child.hasExplicitPosition())
        layoutY += child.getMarginTop() + child.getHeight() + child.getMarginBottom();
    }
    return false;
  }

  /**
   * Keys need no layout, so the walk only skips hidden children and stops at the first that
   * accepts.
   */
  @Override
  public boolean keyTyped(char typedChar, int keyCode) {
    for (AbstractWidget child : children) {
      if (child.isHidden()) continue;
      if (!child.keyTyped(typedChar, keyCode)) continue;
      return true;
    }
    return false;
  }

  /**
   * Returns the tooltip of the first hovered child, in list order, whose list is non-empty, or an
   * empty list if there is none. The child's list is returned as it is.
   */
  @Override
  public List<String> getTooltip(GuiArea context, Pointer mouse) {
    List<String> tips = null;
    int layoutY = 0;
    int width = getWidth();

    for (AbstractWidget child : children) {
      if (child.isHidden()) continue;

      Point layout = layoutOf(child, width, layoutY);
      if (layout == null) continue;

      Pointer ev = mouse.toLocal(layout);
      if (child.isMouseOver(ev)) {
        List<String> childTips = child.getTooltip(context, ev);
        if (!childTips.isEmpty()) {
          tips = childTips;
          break;
        }
      }

      if (!child.hasExplicitPosition())
        layoutY += child.getMarginTop() + child.getHeight() + child.getMarginBottom();
    }
    return tips != null ? tips : Collections.emptyList();
  }

  /**
   * Unlike the other handlers, this one does not skip hidden children; the event goes to each
   * child in order until one returns true.
   */
  @Override
  public boolean handleEvent(Wrapper event) {
    for (AbstractWidget child : children) {
      if (child.handleEvent(event))
        return true;
    }
    return false;
  }

  /**
   * Returns the child's top-left position inside the panel. It returns null only when both flags
   * are false; the setters here always leave at least one set, so that case arises only if both
   * fields are cleared directly.
   */
  public Point layoutOf(
      AbstractWidget child,
      int width,
      int currentY) {

    /////// Get the location of the child to be drawn.
    int x, y;
    if (child.hasExplicitPosition()) {
      // If a child has an explicit position attached to it, we use that.
      x = child.getX();
      y = child.getY();
    } else if (isBothAxes()) {
      // Centres the child together with its margins: width 100 with margins 2 and 4 around a
      // 50-wide child gives (100 - 56) / 2 = 22.
      x = (width - (child.getMarginLeft() + child.getWidth() + child.getMarginRight())) / 2;
      y = currentY + child.getMarginTop();
    } else if (horizontal) {
      x = child.getMarginLeft();
      y = currentY + child.getMarginTop();
    } else if (vertical) {
      // Right-aligns the child: width 100, a 50-wide child and a right margin of 4 give x = 46.
      x = width - (child.getWidth() + child.getMarginRight());
      y = currentY + child.getMarginTop();
    } else {
      return null;
    }

    return new Point(x, y);
  }

  /**
   * Finds the widest extent of any non-hidden child, counting an explicit x plus both margins.
   * Because layoutOf uses this width, the widest stacked child lands at x = 0 when centred and at
   * its left margin when right-aligned.
   */
  @Override
  public int getWidth() {
    int maxResult = 0;
    for (AbstractWidget child : children) {
      if (child.isHidden()) continue;

      int value = 0;
      if (child.hasExplicitPosition()) {
        value += child.getX();
      }
      value += (child.getMarginLeft() + child.getWidth() + child.getMarginRight());

      if (value > maxResult) {
        maxResult = value;
      }
    }
    return maxResult;
  }

  /**
   * Stacked children add their heights and margins together, while explicit ones count only how
   * far down they reach, and the larger total wins. Stacked heights of 15 and 20 give 35, but an
   * explicit child at y 30 with height 10 reaches 40, so the result is 40.
   */
  @Override
  public int getHeight() {
    int stackValue = 0;
    int floatMax = 0;

    for (AbstractWidget child : children) {
      if (child.isHidden()) continue;

      int value = child.getMarginTop() + child.getHeight() + child.getMarginBottom();
      if (child.hasExplicitPosition()) {
        value += child.getY(); // How far down this component explicitly wants to be on the y-axis
        floatMax = Math.max(value, floatMax);
      } else {
        stackValue += value;
      }
    }

    return Math.max(stackValue, floatMax);
  }

  /**
   * Size comes from the children, so the size setters ignore their arguments and return the panel
   * unchanged.
   */
  @Override
  public AbstractWidget setHeight(int height) {
    return this;
  }

  @Override
  public AbstractWidget setWidth(int width) {
    return this;
  }

  @Override
  public AbstractWidget setSize(int width, int height) {
    return this;
  }

  public boolean isHorizontal() {
    return horizontal;
  }

  /**
   * Makes the flags exclusive: true gives left alignment and false switches to right alignment.
   */
  public Panel setHorizontal(boolean horizontal) {
    this.vertical = !horizontal;
    this.horizontal = horizontal;
    return this;
  }

  public boolean isVertical() {
    return vertical;
  }

  /**
   * Mirrors setHorizontal: true gives right alignment and false gives left alignment.
   */
  public Panel setVertical(boolean vertical) {
    this.horizontal = !vertical;
    this.vertical = vertical;
    return this;
  }

  public boolean isBothAxes() {
    return horizontal && vertical;
  }

  /**
   * Turning this off always returns to left alignment, whatever was set before.
   */
  public Panel setBothAxes(boolean bothAxes) {
    if (bothAxes) {
      this.horizontal = true;
      this.vertical = true;
    } else {
      this.horizontal = true;
      this.vertical = false;
    }
    return this;
  }

  @Override
  public LayoutBase detach(AbstractWidget child) {
    return removeChild(child);
  }

  /**
   * Delegates to addChild, and detach to removeChild, so generic container callers get the same
   * rules, including the self-add check.
   */
  @Override
  public LayoutBase attach(AbstractWidget child) {
    return addChild(child);
  }
}
