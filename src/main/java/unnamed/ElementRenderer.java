package unnamed;

@FunctionalInterface
public interface ElementRenderer {
    void doRender(Element widget, RenderContext context, Bounds bounds, Offset offset, Metrics metrics);
}
