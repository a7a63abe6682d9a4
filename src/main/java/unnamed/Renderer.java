/*
 * A draw callback for a widget, given its area, size, offset and pointer.
 */
package unnamed;

@FunctionalInterface
public interface Renderer {
    void doRender(AbstractWidget widget, GuiArea context, RenderSize bounds, Point offset, Pointer metrics);
}
