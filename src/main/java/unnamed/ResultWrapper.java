package unnamed;

public class ResultWrapper extends Wrapper {
   private final BOreAliSSUAE2CTl payload;

   public ResultWrapper(final BOreAliSSUAE2CTl payload) {
      super(null);
      this.payload = payload;
   }

   public BOreAliSSUAE2CTl getPayload() {
      return this.payload;
   }
}
