/*
 * Wrapper holding a CraftingNode payload; its GuiArea value is always null.
 */
package unnamed;

public class ResultWrapper extends Wrapper {
   private final CraftingNode payload;

   public ResultWrapper(final CraftingNode payload) {
      super(null);
      this.payload = payload;
   }

   public CraftingNode getPayload() {
      return this.payload;
   }
}
