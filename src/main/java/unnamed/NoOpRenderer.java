package unnamed;

public class NoOpRenderer extends bOrealiSSUae2CTL {
   public NoOpRenderer() {
      this.BORealiSSUaE2CtL(false);
   }

   @Override
   public void BoREalISsUaE2Ctl(BOrEALIssUae2CtL target, RenderSize size, BORealIssuaE2ctl event, boREALisSUAE2CTL context) {
   }
}
