/*
 * Abstract base holding one GuiArea value fixed at construction.
 */
package unnamed;

public abstract class Wrapper {
   protected final GuiArea value;

   public Wrapper(final GuiArea value) {
      this.value = value;
   }

   public GuiArea getValue() {
      return this.value;
   }
}
