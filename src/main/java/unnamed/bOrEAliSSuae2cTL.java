package unnamed;

import java.util.List;

/**
 * A vertical container of a fixed own size (its viewport) over {@link Panel}'s layout, whose content size is
 * computed from its children. The crafting tree GUI and {@link FlowContainer} are built on it.
 */
public class bOrEAliSSuae2cTL extends Panel {

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final List<bOrealiSSUae2CTL> BoREalISsUaE2Ctl = (List) this.children;

    /** the children */
    public List<bOrealiSSUae2CTL> boReAlissUaE2CtL() {
        return this.BoREalISsUaE2Ctl;
    }

    /** add a child */
    public bOrEAliSSuae2cTL BoREalISsUaE2Ctl(bOrealiSSUae2CTL child) {
        addChild(child);
        return this;
    }

    /** remove a child */
    public bOrEAliSSuae2cTL bOreALiSsuAE2CtL(bOrealiSSUae2CTL child) {
        removeChild(child);
        return this;
    }

    /** position of a child in a width, at the running y; null to skip it */
    public BORealIssuaE2ctl BoREalISsUaE2Ctl(bOrealiSSUae2CTL child, int width, int y) {
        return BORealIssuaE2ctl.of(layoutOf(child, width, y));
    }

    /** content width */
    public int bOrealiSsUae2CtL() {
        return super.getWidth();
    }

    /** content height */
    public int BoReALisSUaE2cTl() {
        return super.getHeight();
    }

    @Override
    public int getWidth() {
        return a_();
    }

    @Override
    public int a_() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return b_();
    }

    @Override
    public int b_() {
        return this.height;
    }

    @Override
    public AbstractWidget setWidth(int width) {
        return bOreALiSsuAE2CtL(width);
    }

    @Override
    public bOrealiSSUae2CTL bOreALiSsuAE2CtL(int width) {
        this.width = width;
        return this;
    }

    @Override
    public AbstractWidget setHeight(int height) {
        return a_(height);
    }

    @Override
    public bOrealiSSUae2CTL a_(int height) {
        this.height = height;
        return this;
    }

    @Override
    public AbstractWidget setSize(int width, int height) {
        return a_(width, height);
    }

    @Override
    public bOrealiSSUae2CTL a_(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    @Override
    protected void renderChildren(GuiArea ctx, RenderSize size, Point pos, Pointer mouse, Renderer renderer) {
        BoREalISsUaE2Ctl(BOrEALIssUae2CtL.of(ctx), BorealiSsUAe2CtL.of(size), BORealIssuaE2ctl.of(pos), boREALisSUAE2CTL.of(mouse), renderer::doRender);
    }

    /** draw every child through the stage's renderer */
    protected void BoREalISsUaE2Ctl(BOrEALIssUae2CtL ctx, BorealiSsUAe2CtL size, BORealIssuaE2ctl pos, boREALisSUAE2CTL mouse, borEALISsuaE2cTl renderer) {
        super.renderChildren(ctx, size, pos, mouse, renderer);
    }

    @Override
    protected void drawBackground(GuiArea ctx, RenderSize size, Point pos, Pointer mouse) {
        BoReALisSUaE2cTl(BOrEALIssUae2CtL.of(ctx), BorealiSsUAe2CtL.of(size), BORealIssuaE2ctl.of(pos), boREALisSUAE2CTL.of(mouse));
    }

    /** first draw stage of the container */
    protected void BoReALisSUaE2cTl(BOrEALIssUae2CtL ctx, BorealiSsUAe2CtL size, BORealIssuaE2ctl pos, boREALisSUAE2CTL mouse) {
        super.drawBackground(ctx, size, pos, mouse);
    }

    @Override
    protected void drawOverlay(GuiArea ctx, RenderSize size, Point pos, Pointer mouse) {
        BoreaLiSsuAE2CTL(BOrEALIssUae2CtL.of(ctx), BorealiSsUAe2CtL.of(size), BORealIssuaE2ctl.of(pos), boREALisSUAE2CTL.of(mouse));
    }

    /** overlay draw stage of the container */
    protected void BoreaLiSsuAE2CTL(BOrEALIssUae2CtL ctx, BorealiSsUAe2CtL size, BORealIssuaE2ctl pos, boREALisSUAE2CTL mouse) {
        super.drawOverlay(ctx, size, pos, mouse);
    }

    // Panel handles every hook under its own names; here they are passed to the names the subclasses override.

    @Override
    public void init(GuiArea ctx) {
        BoREalISsUaE2Ctl(BOrEALIssUae2CtL.of(ctx));
    }

    @Override
    public void BoREalISsUaE2Ctl(BOrEALIssUae2CtL ctx) {
        super.init(ctx);
    }

    @Override
    public void update(GuiArea ctx) {
        bOreALiSsuAE2CtL(BOrEALIssUae2CtL.of(ctx));
    }

    @Override
    public void bOreALiSsuAE2CtL(BOrEALIssUae2CtL ctx) {
        super.update(ctx);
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
    public boolean mouseReleased(Pointer mouse, Point pos) {
        return BoREalISsUaE2Ctl(boREALisSUAE2CTL.of(mouse), BORealIssuaE2ctl.of(pos));
    }

    @Override
    public boolean BoREalISsUaE2Ctl(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos) {
        return super.mouseReleased(mouse, pos);
    }

    @Override
    public boolean mouseDragged(Pointer mouse, Point pos, int button) {
        return bOreALiSsuAE2CtL(boREALisSUAE2CTL.of(mouse), BORealIssuaE2ctl.of(pos), button);
    }

    @Override
    public boolean bOreALiSsuAE2CtL(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos, int button) {
        return super.mouseDragged(mouse, pos, button);
    }

    @Override
    public void handleDrag(Pointer mouse, Point pos, int button) {
        BoReALisSUaE2cTl(boREALisSUAE2CTL.of(mouse), BORealIssuaE2ctl.of(pos), button);
    }

    @Override
    public void BoReALisSUaE2cTl(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos, int button) {
        super.handleDrag(mouse, pos, button);
    }

    @Override
    public boolean mouseScrolled(Pointer mouse, Point pos, int delta) {
        return bOrealiSsUae2CtL(boREALisSUAE2CTL.of(mouse), BORealIssuaE2ctl.of(pos), delta);
    }

    @Override
    public boolean bOrealiSsUae2CtL(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos, int delta) {
        return super.mouseScrolled(mouse, pos, delta);
    }

    @Override
    public boolean keyTyped(char key, int code) {
        return BoREalISsUaE2Ctl(key, code);
    }

    @Override
    public boolean BoREalISsUaE2Ctl(char key, int code) {
        return super.keyTyped(key, code);
    }

    @Override
    public List<String> getTooltip(GuiArea ctx, Pointer mouse) {
        return BoREalISsUaE2Ctl(BOrEALIssUae2CtL.of(ctx), boREALisSUAE2CTL.of(mouse));
    }

    @Override
    public List<String> BoREalISsUaE2Ctl(BOrEALIssUae2CtL ctx, boREALisSUAE2CTL mouse) {
        return super.getTooltip(ctx, mouse);
    }

    @Override
    public boolean handleEvent(Wrapper event) {
        return BoREalISsUaE2Ctl(event);
    }

    @Override
    public boolean BoREalISsUaE2Ctl(Wrapper event) {
        return super.handleEvent(event);
    }
}
