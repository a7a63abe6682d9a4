package unnamed;

public class NoOpRenderer extends AbstractWidget {
   public NoOpRenderer() {
      this.setVisible(false);
   }

   @Override
   public void drawContent(GuiArea target, RenderSize size, Point event, Pointer context) {
   }
}
