/*
 * Version string constant; the private constructor prevents creating instances.
 */
package unnamed;

public class Version {
   public static final String VERSION = "0.1.2";

   private Version() {
   }
}
