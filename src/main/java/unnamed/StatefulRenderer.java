package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class StatefulRenderer extends TexturedButton {
   protected Dimension mode = Dimension.ZERO;
   // Set on a press with value 0, cleared again on release.
   protected boolean pending = false;

   @Override
   public void drawContent(GuiArea target, RenderSize size, Point event, Pointer context) {
      if (!this.isVisible()) {
         return;
      }

      if (this.isDisabled()) {
         this.disabledDimension.draw(this.texture, event, size, target);
         return;
      }

      if (this.pending) {
         this.mode.draw(this.texture, event, size, target);
      } else if (this.isMouseOver(context)) {
         this.hoverDimension.draw(this.texture, event, size, target);
      } else {
         this.normalDimension.draw(this.texture, event, size, target);
      }
   }

   @Override
   public boolean mouseClicked(Pointer context, Point event, int keyCode) {
      if (!this.isVisible() || !this.isEnabled() || keyCode != 0) {
         return super.mouseClicked(context, event, keyCode);
      } else {
         this.pending = true;
         return true;
      }
   }

   @Override
   public boolean mouseReleased(Pointer context, Point event) {
      if (this.isVisible() && this.isMouseOver(context) && this.pending) {
         this.pending = false;
         if (this.clickHandler != null) {
            this.clickHandler.accept(this);
         }

         return true;
      } else {
         this.pending = false;
         return false;
      }
   }

   @Override
   public List<String> getTooltip(GuiArea target, Pointer context) {
      return this.pending ? Collections.emptyList() : super.getTooltip(target, context);
   }

   public StatefulRenderer setMode(int first, int second) {
      return this.setMode(Dimension.of(first, second));
   }

   public Dimension getMode() {
      return this.mode;
   }

   public StatefulRenderer setMode(Dimension mode) {
      this.mode = Optional.ofNullable(mode).orElse(Dimension.ZERO);
      return this;
   }

   public boolean isPending() {
      return this.pending;
   }
}
