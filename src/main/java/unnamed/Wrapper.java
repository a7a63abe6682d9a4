package unnamed;

public abstract class Wrapper {
   protected final BOrEALIssUae2CtL value;

   public Wrapper(final BOrEALIssUae2CtL value) {
      this.value = value;
   }

   public BOrEALIssUae2CtL getValue() {
      return this.value;
   }
}
