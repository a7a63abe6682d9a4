package unnamed;

import java.util.List;

/**
 * The {@link TexturedButton} as {@link StatefulRenderer} names it: its draw, press and tooltip reach the overrides
 * under either name.
 */
public class BOReAliSSUaE2cTL extends TexturedButton {

    /** disabled */
    public boolean BoreaLiSsuAE2CTL() {
        return isDisabled();
    }

    /** enabled */
    public boolean boReAlissUaE2CtL() {
        return isEnabled();
    }

    @Override
    public void drawContent(GuiArea ctx, RenderSize size, Point pos, Pointer mouse) {
        BoREalISsUaE2Ctl(BOrEALIssUae2CtL.of(ctx), size, BORealIssuaE2ctl.of(pos), boREALisSUAE2CTL.of(mouse));
    }

    @Override
    public void BoREalISsUaE2Ctl(BOrEALIssUae2CtL ctx, RenderSize size, BORealIssuaE2ctl pos, boREALisSUAE2CTL mouse) {
        super.drawContent(ctx, size, pos, mouse);
    }

    @Override
    public boolean mouseClicked(Pointer mouse, Point pos, int button) {
        return BoREalISsUaE2Ctl(boREALisSUAE2CTL.of(mouse), BORealIssuaE2ctl.of(pos), button);
    }

    @Override
    public boolean BoREalISsUaE2Ctl(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos, int button) {
        return super.mouseClicked(mouse, pos, button);
    }

    @Override
    public List<String> getTooltip(GuiArea ctx, Pointer mouse) {
        return BoREalISsUaE2Ctl(BOrEALIssUae2CtL.of(ctx), boREALisSUAE2CTL.of(mouse));
    }

    @Override
    public List<String> BoREalISsUaE2Ctl(BOrEALIssUae2CtL ctx, boREALisSUAE2CTL mouse) {
        return super.getTooltip(ctx, mouse);
    }
}
