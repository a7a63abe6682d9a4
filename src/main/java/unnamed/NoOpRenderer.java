/*
 * Widget that starts hidden and whose drawContent draws nothing.
 */
package unnamed;

public class NoOpRenderer extends AbstractWidget {
   public NoOpRenderer() {
      this.setVisible(false);
   }

   @Override
   public void drawContent(GuiArea ctx, RenderSize size, Point pos, Pointer mouse) {
   }
}
