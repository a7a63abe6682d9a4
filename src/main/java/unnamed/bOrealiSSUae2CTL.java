package unnamed;

import java.util.List;

/**
 * The widget base as the crafting tree widgets name it: the {@link AbstractWidget} state read through their names.
 * Each hook has a name in both vocabularies; a widget may override either, and a call under either name reaches it.
 */
public abstract class bOrealiSSUae2CTL extends AbstractWidget {
    private static final int INIT = 1, UPDATE = 1 << 1, BACKGROUND = 1 << 2, CONTENT = 1 << 3, OVERLAY = 1 << 4,
            PRESS = 1 << 5, RELEASE = 1 << 6, DRAG = 1 << 7, DRAG_NOTICE = 1 << 8, WHEEL = 1 << 9, KEY = 1 << 10,
            TOOLTIP = 1 << 11, EVENT = 1 << 12, HOVER = 1 << 13;

    // the hooks being passed from one name to the other; a call that comes back takes the default
    private int bridging = 0;

    private boolean enter(int hook) {
        if ((bridging & hook) != 0) return false;
        bridging |= hook;
        return true;
    }

    private void leave(int hook) {
        bridging &= ~hook;
    }

    /** width */
    public int a_() {
        return getWidth();
    }

    /** height */
    public int b_() {
        return getHeight();
    }

    /** set height */
    public bOrealiSSUae2CTL a_(int height) {
        setHeight(height);
        return this;
    }

    /** set size */
    public bOrealiSSUae2CTL a_(int width, int height) {
        setSize(width, height);
        return this;
    }

    /** set width */
    public bOrealiSSUae2CTL bOreALiSsuAE2CtL(int width) {
        setWidth(width);
        return this;
    }

    /** set margins */
    public bOrealiSSUae2CTL bOreALiSsuAE2CtL(int left, int top, int right, int bottom) {
        setMargins(left, top, right, bottom);
        return this;
    }

    public int bOrEALISsuAE2ctl() {
        return getMarginLeft();
    }

    public int bOrEaLISSuaE2cTL() {
        return getMarginTop();
    }

    public int boREaLiSsUAe2CTL() {
        return getMarginRight();
    }

    public int bOReaLISSUAe2ctL() {
        return getMarginBottom();
    }

    public bOrealiSSUae2CTL BoReALisSuAe2cTl(int marginLeft) {
        setMarginLeft(marginLeft);
        return this;
    }

    public bOrealiSSUae2CTL BORealiSSUaE2CtL(int marginTop) {
        setMarginTop(marginTop);
        return this;
    }

    public bOrealiSSUae2CTL BoreaLiSsuAE2CTL(int marginRight) {
        setMarginRight(marginRight);
        return this;
    }

    public bOrealiSSUae2CTL BORealiSSUaE2CtL(boolean visible) {
        setVisible(visible);
        return this;
    }

    /** hidden: skipped by layout, drawing and events */
    public boolean borEAlISSuAE2CtL() {
        return isHidden();
    }

    /** visible: drawn */
    public boolean bOrEALISsUaE2CTL() {
        return isVisible();
    }

    /** out of hit tests */
    public boolean bOREaLisSUAE2cTL() {
        return isHidden();
    }

    public boolean BoreaLiSsuAE2CTL(int mouseX, int mouseY) {
        return isMouseOver(mouseX, mouseY);
    }

    @Override
    public boolean isMouseOver(Pointer mouse) {
        if (!enter(HOVER)) return super.isMouseOver(mouse);
        try {
            return bOrealiSsUae2CtL(boREALisSUAE2CTL.of(mouse));
        } finally {
            leave(HOVER);
        }
    }

    /** mouse over this widget, in its own coordinates */
    public boolean bOrealiSsUae2CtL(boREALisSUAE2CTL mouse) {
        if (!enter(HOVER)) return super.isMouseOver(mouse);
        try {
            return isMouseOver(mouse);
        } finally {
            leave(HOVER);
        }
    }

    @Override
    public void init(GuiArea ctx) {
        if (!enter(INIT)) return;
        try {
            BoREalISsUaE2Ctl(BOrEALIssUae2CtL.of(ctx));
        } finally {
            leave(INIT);
        }
    }

    /** init */
    public void BoREalISsUaE2Ctl(BOrEALIssUae2CtL ctx) {
        if (!enter(INIT)) return;
        try {
            init(ctx);
        } finally {
            leave(INIT);
        }
    }

    @Override
    public void update(GuiArea ctx) {
        if (!enter(UPDATE)) return;
        try {
            bOreALiSsuAE2CtL(BOrEALIssUae2CtL.of(ctx));
        } finally {
            leave(UPDATE);
        }
    }

    /** update, every tick */
    public void bOreALiSsuAE2CtL(BOrEALIssUae2CtL ctx) {
        if (!enter(UPDATE)) return;
        try {
            update(ctx);
        } finally {
            leave(UPDATE);
        }
    }

    @Override
    protected void drawBackground(GuiArea ctx, RenderSize size, Point pos, Pointer mouse) {
        if (!enter(BACKGROUND)) return;
        try {
            bOreALiSsuAE2CtL(BOrEALIssUae2CtL.of(ctx), size, BORealIssuaE2ctl.of(pos), boREALisSUAE2CTL.of(mouse));
        } finally {
            leave(BACKGROUND);
        }
    }

    /** first draw stage */
    protected void bOreALiSsuAE2CtL(BOrEALIssUae2CtL ctx, RenderSize size, BORealIssuaE2ctl pos, boREALisSUAE2CTL mouse) {
        if (!enter(BACKGROUND)) return;
        try {
            drawBackground(ctx, size, pos, mouse);
        } finally {
            leave(BACKGROUND);
        }
    }

    @Override
    protected void drawContent(GuiArea ctx, RenderSize size, Point pos, Pointer mouse) {
        if (!enter(CONTENT)) return;
        try {
            BoREalISsUaE2Ctl(BOrEALIssUae2CtL.of(ctx), size, BORealIssuaE2ctl.of(pos), boREALisSUAE2CTL.of(mouse));
        } finally {
            leave(CONTENT);
        }
    }

    /** main draw stage */
    protected void BoREalISsUaE2Ctl(BOrEALIssUae2CtL ctx, RenderSize size, BORealIssuaE2ctl pos, boREALisSUAE2CTL mouse) {
        if (!enter(CONTENT)) return;
        try {
            drawContent(ctx, size, pos, mouse);
        } finally {
            leave(CONTENT);
        }
    }

    @Override
    protected void drawOverlay(GuiArea ctx, RenderSize size, Point pos, Pointer mouse) {
        if (!enter(OVERLAY)) return;
        try {
            bOrealiSsUae2CtL(BOrEALIssUae2CtL.of(ctx), size, BORealIssuaE2ctl.of(pos), boREALisSUAE2CTL.of(mouse));
        } finally {
            leave(OVERLAY);
        }
    }

    /** overlay draw stage */
    protected void bOrealiSsUae2CtL(BOrEALIssUae2CtL ctx, RenderSize size, BORealIssuaE2ctl pos, boREALisSUAE2CTL mouse) {
        if (!enter(OVERLAY)) return;
        try {
            drawOverlay(ctx, size, pos, mouse);
        } finally {
            leave(OVERLAY);
        }
    }

    @Override
    public boolean mouseClicked(Pointer mouse, Point pos, int button) {
        if (!enter(PRESS)) return super.mouseClicked(mouse, pos, button);
        try {
            return BoREalISsUaE2Ctl(boREALisSUAE2CTL.of(mouse), BORealIssuaE2ctl.of(pos), button);
        } finally {
            leave(PRESS);
        }
    }

    /** mouse press; true when handled */
    public boolean BoREalISsUaE2Ctl(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos, int button) {
        if (!enter(PRESS)) return super.mouseClicked(mouse, pos, button);
        try {
            return mouseClicked(mouse, pos, button);
        } finally {
            leave(PRESS);
        }
    }

    @Override
    public boolean mouseReleased(Pointer mouse, Point pos) {
        if (!enter(RELEASE)) return super.mouseReleased(mouse, pos);
        try {
            return BoREalISsUaE2Ctl(boREALisSUAE2CTL.of(mouse), BORealIssuaE2ctl.of(pos));
        } finally {
            leave(RELEASE);
        }
    }

    /** mouse release; true when handled */
    public boolean BoREalISsUaE2Ctl(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos) {
        if (!enter(RELEASE)) return super.mouseReleased(mouse, pos);
        try {
            return mouseReleased(mouse, pos);
        } finally {
            leave(RELEASE);
        }
    }

    @Override
    public boolean mouseDragged(Pointer mouse, Point pos, int button) {
        if (!enter(DRAG)) return super.mouseDragged(mouse, pos, button);
        try {
            return bOreALiSsuAE2CtL(boREALisSUAE2CTL.of(mouse), BORealIssuaE2ctl.of(pos), button);
        } finally {
            leave(DRAG);
        }
    }

    /** mouse drag; true when handled */
    public boolean bOreALiSsuAE2CtL(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos, int button) {
        if (!enter(DRAG)) return super.mouseDragged(mouse, pos, button);
        try {
            return mouseDragged(mouse, pos, button);
        } finally {
            leave(DRAG);
        }
    }

    @Override
    public void handleDrag(Pointer mouse, Point pos, int button) {
        if (!enter(DRAG_NOTICE)) return;
        try {
            BoReALisSUaE2cTl(boREALisSUAE2CTL.of(mouse), BORealIssuaE2ctl.of(pos), button);
        } finally {
            leave(DRAG_NOTICE);
        }
    }

    /** mouse notice every child gets */
    public void BoReALisSUaE2cTl(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos, int button) {
        if (!enter(DRAG_NOTICE)) return;
        try {
            handleDrag(mouse, pos, button);
        } finally {
            leave(DRAG_NOTICE);
        }
    }

    @Override
    public boolean mouseScrolled(Pointer mouse, Point pos, int delta) {
        if (!enter(WHEEL)) return super.mouseScrolled(mouse, pos, delta);
        try {
            return bOrealiSsUae2CtL(boREALisSUAE2CTL.of(mouse), BORealIssuaE2ctl.of(pos), delta);
        } finally {
            leave(WHEEL);
        }
    }

    /** mouse wheel; true when handled */
    public boolean bOrealiSsUae2CtL(boREALisSUAE2CTL mouse, BORealIssuaE2ctl pos, int delta) {
        if (!enter(WHEEL)) return super.mouseScrolled(mouse, pos, delta);
        try {
            return mouseScrolled(mouse, pos, delta);
        } finally {
            leave(WHEEL);
        }
    }

    @Override
    public boolean keyTyped(char key, int code) {
        if (!enter(KEY)) return super.keyTyped(key, code);
        try {
            return BoREalISsUaE2Ctl(key, code);
        } finally {
            leave(KEY);
        }
    }

    /** key typed; true when handled */
    public boolean BoREalISsUaE2Ctl(char key, int code) {
        if (!enter(KEY)) return super.keyTyped(key, code);
        try {
            return keyTyped(key, code);
        } finally {
            leave(KEY);
        }
    }

    @Override
    public List<String> getTooltip(GuiArea ctx, Pointer mouse) {
        if (!enter(TOOLTIP)) return super.getTooltip(ctx, mouse);
        try {
            return BoREalISsUaE2Ctl(BOrEALIssUae2CtL.of(ctx), boREALisSUAE2CTL.of(mouse));
        } finally {
            leave(TOOLTIP);
        }
    }

    /** tooltip lines at the mouse, empty for none */
    public List<String> BoREalISsUaE2Ctl(BOrEALIssUae2CtL ctx, boREALisSUAE2CTL mouse) {
        if (!enter(TOOLTIP)) return super.getTooltip(ctx, mouse);
        try {
            return getTooltip(ctx, mouse);
        } finally {
            leave(TOOLTIP);
        }
    }

    @Override
    public boolean handleEvent(Wrapper event) {
        if (!enter(EVENT)) return super.handleEvent(event);
        try {
            return BoREalISsUaE2Ctl(event);
        } finally {
            leave(EVENT);
        }
    }

    /** a GUI event; true when consumed */
    public boolean BoREalISsUaE2Ctl(Wrapper event) {
        if (!enter(EVENT)) return super.handleEvent(event);
        try {
            return handleEvent(event);
        } finally {
            leave(EVENT);
        }
    }
}
