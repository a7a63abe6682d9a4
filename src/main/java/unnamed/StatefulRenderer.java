/*
 * Button with a pressed state: a left-button press on a visible, enabled button sets pending, and
 * the click handler runs only if the release lands over the button. While pending, the pressed
 * texture region is drawn and tooltips are hidden; other presses go to the parent class.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class StatefulRenderer extends TexturedButton {
   protected Dimension pressedDimension = Dimension.ZERO;
   // Set on a press of button 0, cleared again on release.
   protected boolean pending = false;

   @Override
   public void drawContent(GuiArea ctx, RenderSize size, Point pos, Pointer mouse) {
      if (!this.isVisible()) {
         return;
      }

      // Disabled wins over pending and hover, so a disabled button always shows its disabled
      // region.
      if (this.isDisabled()) {
         this.disabledDimension.draw(this.texture, pos, size, ctx);
         return;
      }

      if (this.pending) {
         this.pressedDimension.draw(this.texture, pos, size, ctx);
      } else if (this.isMouseOver(mouse)) {
         this.hoverDimension.draw(this.texture, pos, size, ctx);
      } else {
         this.normalDimension.draw(this.texture, pos, size, ctx);
      }
   }

   @Override
   public boolean mouseClicked(Pointer mouse, Point pos, int button) {
      // Non-left buttons, or a hidden or disabled widget, defer to the parent without setting
      // pending.
      if (!this.isVisible() || !this.isEnabled() || button != 0) {
         return super.mouseClicked(mouse, pos, button);
      } else {
         this.pending = true;
         return true;
      }
   }

   @Override
   public boolean mouseReleased(Pointer mouse, Point pos) {
      // A release off the button, or with no press pending, clears pending without calling the
      // handler.
      if (this.isVisible() && this.isMouseOver(mouse) && this.pending) {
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
   public List<String> getTooltip(GuiArea ctx, Pointer mouse) {
      return this.pending ? Collections.emptyList() : super.getTooltip(ctx, mouse);
   }

   public StatefulRenderer setPressedDimension(int u, int v) {
      return this.setPressedDimension(Dimension.of(u, v));
   }

   public Dimension getPressedDimension() {
      return this.pressedDimension;
   }

   public StatefulRenderer setPressedDimension(Dimension pressedDimension) {
      // A null argument becomes Dimension.ZERO, so this setter never stores null.
      this.pressedDimension = Optional.ofNullable(pressedDimension).orElse(Dimension.ZERO);
      return this;
   }

   public boolean isPending() {
      return this.pending;
   }
}
