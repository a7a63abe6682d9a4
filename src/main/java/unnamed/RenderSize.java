/*
 * Immutable width and height pair in which -1 marks a missing dimension; min, add and subtract
 * each return a new instance, and equality and hashing compare both fields.
 */
package unnamed;

public class RenderSize {
   private final int width;
   private final int height;

   public RenderSize(final int width, final int height) {
      this.width = width;
      this.height = height;
   }

   /**
    * Only the -1 sentinel counts as missing, so other negative values still make the size valid.
    */
   public boolean isValid() {
      return this.width != -1 && this.height != -1;
   }

   public boolean hasWidth() {
      return this.width != -1;
   }

   public boolean hasHeight() {
      return this.height != -1;
   }

   /**
    * Takes the smaller value per dimension, so (10, 4) with (6, 8) gives (6, 4).
    */
   public RenderSize min(final RenderSize other) {
      return new RenderSize(Math.min(this.width, other.width), Math.min(this.height, other.height));
   }

   public RenderSize add(final RenderSize other) {
      return new RenderSize(this.width + other.width, this.height + other.height);
   }

   public RenderSize subtract(final RenderSize other) {
      return new RenderSize(this.width - other.width, this.height - other.height);
   }

   @Override
   public String toString() {
      return new StringBuilder()
         .append("RenderSize[")
         .append("width=")
         .append(this.width)
         .append(",")
         .append("height=")
         .append(this.height)
         .append("]")
         .toString();
   }

   /**
    * Folds width then height with multiplier 31: (2, 3) gives 31*2 + 3 = 65.
    */
   @Override
   public int hashCode() {
      int result = 0;
      result = 31 * result + this.width;
      return 31 * result + this.height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // The exact class must match, so a subclass instance never equals a plain RenderSize.
         return other.getClass() != this.getClass()
            ? false
            : ((RenderSize)other).width == this.width
            && ((RenderSize)other).height == this.height;
      }
   }

   public int getWidth() {
      return this.width;
   }

   public int getHeight() {
      return this.height;
   }
}
