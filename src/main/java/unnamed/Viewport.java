package unnamed;

/**
 * The draggable handle of a {@link ScrollSlider}.
 */
public class Viewport extends StatefulRenderer {
    public Viewport() {
        // Width spans the slider's padding on both sides; height is the fixed handle height.
        setSize(2 * ScrollSlider.PADDING, ScrollSlider.HANDLE_HEIGHT);
    }
}
