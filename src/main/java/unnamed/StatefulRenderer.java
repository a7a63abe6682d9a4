package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class StatefulRenderer extends BOReAliSSUaE2cTL {
   protected BOREAlIsSUaE2cTL mode = BOREAlIsSUaE2cTL.BoREalISsUaE2Ctl;
   // Set on a press with value 0, cleared again on release.
   protected boolean pending = false;

   @Override
   public void BoREalISsUaE2Ctl(BOrEALIssUae2CtL target, RenderSize size, BORealIssuaE2ctl event, boREALisSUAE2CTL context) {
      if (!this.bOrEALISsUaE2CTL()) {
         return;
      }

      if (this.BoreaLiSsuAE2CTL()) {
         this.disabledDimension.draw(this.texture, event, size, target);
         return;
      }

      if (this.pending) {
         this.mode.BoREalISsUaE2Ctl(this.texture, event, size, target);
      } else if (this.bOrealiSsUae2CtL(context)) {
         this.hoverDimension.draw(this.texture, event, size, target);
      } else {
         this.normalDimension.draw(this.texture, event, size, target);
      }
   }

   @Override
   public boolean BoREalISsUaE2Ctl(boREALisSUAE2CTL context, BORealIssuaE2ctl event, int keyCode) {
      if (!this.bOrEALISsUaE2CTL() || !this.boReAlissUaE2CtL() || keyCode != 0) {
         return super.BoREalISsUaE2Ctl(context, event, keyCode);
      } else {
         this.pending = true;
         return true;
      }
   }

   @Override
   public boolean BoREalISsUaE2Ctl(boREALisSUAE2CTL context, BORealIssuaE2ctl event) {
      if (this.bOrEALISsUaE2CTL() && this.bOrealiSsUae2CtL(context) && this.pending) {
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
   public List<String> BoREalISsUaE2Ctl(BOrEALIssUae2CtL target, boREALisSUAE2CTL context) {
      return this.pending ? Collections.emptyList() : super.BoREalISsUaE2Ctl(target, context);
   }

   public StatefulRenderer setMode(int first, int second) {
      return this.setMode(BOREAlIsSUaE2cTL.BoREalISsUaE2Ctl(first, second));
   }

   public BOREAlIsSUaE2cTL getMode() {
      return this.mode;
   }

   public StatefulRenderer setMode(BOREAlIsSUaE2cTL mode) {
      this.mode = Optional.ofNullable(mode).orElse(BOREAlIsSUaE2cTL.BoREalISsUaE2Ctl);
      return this;
   }

   public boolean isPending() {
      return this.pending;
   }
}
