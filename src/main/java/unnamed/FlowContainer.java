package unnamed;

import java.util.Collections;
import java.util.List;

public class FlowContainer extends bOrEAliSSuae2cTL {
    protected final bOrealisSUAe2CtL trailer = new bOrealisSUAe2CtL();

    @Override
    protected void BoREalISsUaE2Ctl(BOrEALIssUae2CtL canvas, BorealiSsUAe2CtL viewport, BORealIssuaE2ctl bounds, boREALisSUAE2CTL previousStyle, borEALISsuaE2cTl renderer) {
        int hiddenOffset = viewport.BoReALisSUaE2cTl() - (trailer.bOrEALISsuAE2ctl() + trailer.a_() + trailer.boREaLiSsUAe2CTL());
        int tHeight = viewport.boReAlissUaE2CtL();
        int offset = contentSize() > tHeight ? -trailer.BoReALisSUaE2cTl() : 0;
        for (bOrealiSSUae2CTL item : BoREalISsUaE2Ctl) {
            if (item.borEAlISSuAE2CtL()) {
                continue;
            }
            BORealIssuaE2ctl itemArea = BoREalISsUaE2Ctl(item, hiddenOffset, offset);

            if (itemArea == null) {
                continue;
            }
            if (itemArea.bOreALiSsuAE2CtL() + item.b_() >= 0) {
                BORealIssuaE2ctl bnds = itemArea.BoREalISsUaE2Ctl(bounds);
                boREALisSUAE2CTL style = previousStyle.BoREalISsUaE2Ctl(itemArea);
                renderer.doRender(item, canvas, new BorealiSsUAe2CtL(item.a_(), item.b_())
                        .BoREalISsUaE2Ctl(viewport), bnds, style);
            }

            offset += item.bOrEaLISSuaE2cTL() + item.b_() + item.bOReaLISSUAe2ctL();
            if (viewport.bOrealiSsUae2CtL() && offset >= viewport.boReAlissUaE2CtL()) {
                break;
            }
        }
        if (trailer.borEAlISSuAE2CtL()) {
            return;
        }
        BORealIssuaE2ctl trBounds = new BORealIssuaE2ctl(hiddenOffset, trailer.bOrEaLISSuaE2cTL());
        renderer.doRender(trailer, canvas, new BorealiSsUAe2CtL(trailer.a_(), trailer.b_())
                .BoREalISsUaE2Ctl(viewport), bounds.BoREalISsUaE2Ctl(trBounds), previousStyle.BoREalISsUaE2Ctl(trBounds));
    }

    @Override
    public void BoREalISsUaE2Ctl(BOrEALIssUae2CtL renderer) {
        super.BoREalISsUaE2Ctl(renderer);
        trailer.bOreALiSsuAE2CtL(0, 1, 1, 1);
        trailer.BoREalISsUaE2Ctl(false);
    }

    public FlowContainer addItem(bOrealiSSUae2CTL item) {
        super.BoREalISsUaE2Ctl(item);
        return this;
    }

    public FlowContainer insertItem(bOrealiSSUae2CTL item) {
        super.bOreALiSsuAE2CtL(item);
        return this;
    }


    @Override
    public void bOreALiSsuAE2CtL(BOrEALIssUae2CtL canvas) {
        super.bOreALiSsuAE2CtL(canvas);
        trailer.BoREalISsUaE2Ctl(0, Math.max(contentSize() - height, 0));
        trailer.bOrealiSsUae2CtL(trailer.boReAlissUaE2CtL() / 10);


        trailer.bOreALiSsuAE2CtL(canvas);
    }

    @Override
    public boolean BoREalISsUaE2Ctl(boREALisSUAE2CTL contentBg, BORealIssuaE2ctl canvasBounds, int space) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.BoReALisSUaE2cTl() : 0;
        for (bOrealiSSUae2CTL item : BoREalISsUaE2Ctl) {
            if (item.borEAlISSuAE2CtL()) {
                continue;
            }
            BORealIssuaE2ctl itemArea = BoREalISsUaE2Ctl(item, startX, offset);
            if (itemArea == null) {
                continue;
            }
            itemArea.BoREalISsUaE2Ctl();

            if (itemArea.bOreALiSsuAE2CtL() + item.b_() >= 0) {
                boREALisSUAE2CTL style = contentBg.BoREalISsUaE2Ctl(itemArea);
                if (item.bOrealiSsUae2CtL(style)) {
                    if (item.BoREalISsUaE2Ctl(style, itemArea.BoREalISsUaE2Ctl(canvasBounds), space)) {
                        return true;
                    }
                }
            }

            offset += item.bOrEaLISSuaE2cTL() + item.b_() + item.bOReaLISSUAe2ctL();
        }

        if (trailer.borEAlISSuAE2CtL()) {
            return false;
        }
        BORealIssuaE2ctl trBounds = new BORealIssuaE2ctl(startX - (trailer.a_() + trailer.boREaLiSsUAe2CTL()), startY - (trailer.b_() + trailer.bOReaLISSUAe2ctL()));
        contentBg = contentBg.BoREalISsUaE2Ctl(trBounds);
        if (trailer.bOrealiSsUae2CtL(contentBg)) {
            return trailer.BoREalISsUaE2Ctl(contentBg, canvasBounds.BoREalISsUaE2Ctl(trBounds), space);
        }
        return false;
    }

    @Override
    public void BoReALisSUaE2cTl(boREALisSUAE2CTL contentBg, BORealIssuaE2ctl cB, int extraSpace) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.BoReALisSUaE2cTl() : 0;
        for (bOrealiSSUae2CTL item : BoREalISsUaE2Ctl) {
            if (item.borEAlISSuAE2CtL()) {
                continue;
            }
            BORealIssuaE2ctl itemArea = BoREalISsUaE2Ctl(item, startX, offset);
            if (itemArea == null) {
                continue;
            }
            itemArea.BoREalISsUaE2Ctl();

            if (itemArea.bOreALiSsuAE2CtL() + item.b_() >= 0) {
                boREALisSUAE2CTL style = contentBg.BoREalISsUaE2Ctl(itemArea);
                item.BoReALisSUaE2cTl(style, itemArea.BoREalISsUaE2Ctl(cB), extraSpace);
            }

            offset += item.bOrEaLISSuaE2cTL() + item.b_() + item.bOReaLISSUAe2ctL();
        }
    }

    @Override
    public boolean bOreALiSsuAE2CtL(boREALisSUAE2CTL contentBG, BORealIssuaE2ctl canvasBounds, int space) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.BoReALisSUaE2cTl() : 0;
        for (bOrealiSSUae2CTL item : BoREalISsUaE2Ctl) {
            if (item.borEAlISSuAE2CtL()) {
                continue;
            }
            BORealIssuaE2ctl itemArea = BoREalISsUaE2Ctl(item, startX, offset);

            if (itemArea == null) {
                continue;
            }

            if (item.bOreALiSsuAE2CtL(contentBG.BoREalISsUaE2Ctl(itemArea), itemArea.BoREalISsUaE2Ctl(canvasBounds), space)) {
                return true;
            }

            offset += item.bOrEaLISSuaE2cTL() + item.b_() + item.bOReaLISSUAe2ctL();
        }

        if (trailer.borEAlISSuAE2CtL()) {
            return false;
        }
        BORealIssuaE2ctl trBounds = new BORealIssuaE2ctl(startX - (trailer.a_() + trailer.boREaLiSsUAe2CTL()), startY - (trailer.b_() + trailer.bOReaLISSUAe2ctL()));
        return trailer.bOreALiSsuAE2CtL(contentBG.BoREalISsUaE2Ctl(trBounds), canvasBounds.BoREalISsUaE2Ctl(trBounds), space);
    }

    @Override
    public boolean BoREalISsUaE2Ctl(boREALisSUAE2CTL contentBG, BORealIssuaE2ctl canvasBounds) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.BoReALisSUaE2cTl() : 0;
        for (bOrealiSSUae2CTL item : BoREalISsUaE2Ctl) {
            if (item.borEAlISSuAE2CtL()) {
                continue;
            }
            BORealIssuaE2ctl itemArea = BoREalISsUaE2Ctl(item, startX, offset);

            if (itemArea == null) {
                continue;
            }

            if (item.BoREalISsUaE2Ctl(contentBG.BoREalISsUaE2Ctl(itemArea), itemArea.BoREalISsUaE2Ctl(canvasBounds))) {
                return true;
            }

            offset += item.bOrEaLISSuaE2cTL() + item.b_() + item.bOReaLISSUAe2ctL();
        }

        if (trailer.borEAlISSuAE2CtL()) {
            return false;
        }
        BORealIssuaE2ctl trBounds = new BORealIssuaE2ctl(startX - (trailer.a_() + trailer.boREaLiSsUAe2CTL()), startY - (trailer.b_() + trailer.bOReaLISSUAe2ctL()));
        return trailer.BoREalISsUaE2Ctl(contentBG.BoREalISsUaE2Ctl(trBounds), canvasBounds.BoREalISsUaE2Ctl(trBounds));
    }

    @Override
    public boolean bOrealiSsUae2CtL(boREALisSUAE2CTL contentBG, BORealIssuaE2ctl canvasBounds, int space) {
        int startX = width;
        int startY = height;

        int offset = contentSize() > startY ? -trailer.BoReALisSUaE2cTl() : 0;
        for (bOrealiSSUae2CTL item : BoREalISsUaE2Ctl) {
            if (item.borEAlISSuAE2CtL()) {
                continue;
            }
            BORealIssuaE2ctl itemArea = BoREalISsUaE2Ctl(item, startX, offset);

            if (itemArea == null) {
                continue;
            }

            if (item.bOrealiSsUae2CtL(contentBG.BoREalISsUaE2Ctl(itemArea), itemArea.BoREalISsUaE2Ctl(canvasBounds), space)) {
                return true;
            }

            offset += item.bOrEaLISSuaE2cTL() + item.b_() + item.bOReaLISSUAe2ctL();
        }

        if (trailer.borEAlISSuAE2CtL()) {
            return false;
        }

        if (bOrealiSsUae2CtL(contentBG)) {
            BORealIssuaE2ctl trBounds = new BORealIssuaE2ctl(startX - (trailer.a_() + trailer.boREaLiSsUAe2CTL()), startY - (trailer.b_() + trailer.bOReaLISSUAe2ctL()));
            contentBG = contentBG.BoREalISsUaE2Ctl(trBounds);
            return trailer.bOrealiSsUae2CtL(contentBG, canvasBounds.BoREalISsUaE2Ctl(trBounds), space);
        }
        return false;
    }

    @Override
    public boolean BoREalISsUaE2Ctl(char ch, int space) {
        for (bOrealiSSUae2CTL item : BoREalISsUaE2Ctl) {
            if (item.borEAlISSuAE2CtL() || !item.BoREalISsUaE2Ctl(ch, space)) {
                continue;
            }

            return true;
        }

        return false;
    }

    @Override
    public List<String> BoREalISsUaE2Ctl(BOrEALIssUae2CtL renderer, boREALisSUAE2CTL contentBG) {
        int startX = width;
        int startY = height;


        List<String> path = null;
        int offset = contentSize() > startY ? -trailer.BoReALisSUaE2cTl() : 0;
        for (bOrealiSSUae2CTL item : BoREalISsUaE2Ctl) {
            if (item.borEAlISSuAE2CtL()) {
                continue;
            }
            BORealIssuaE2ctl itemArea = BoREalISsUaE2Ctl(item, startX, offset);

            if (itemArea == null) {
                continue;
            }
            itemArea.BoREalISsUaE2Ctl();

            itemArea.bOreALiSsuAE2CtL();
            boREALisSUAE2CTL childBG = contentBG.BoREalISsUaE2Ctl(itemArea);
            if (item.bOrealiSsUae2CtL(childBG)) {
                List<String> result = item.BoREalISsUaE2Ctl(renderer, childBG);
                if (!result.isEmpty()) {
                    path = result;
                    break;
                }
            }

            offset += item.bOrEaLISSuaE2cTL() + item.b_() + item.bOReaLISSUAe2ctL();
        }

        if (path != null) {
            return path;
        }

        if (trailer.borEAlISSuAE2CtL()) {
            return Collections.emptyList();
        }
        boREALisSUAE2CTL style = contentBG.BoREalISsUaE2Ctl(new BORealIssuaE2ctl(startX - (trailer.a_() + trailer.boREaLiSsUAe2CTL()), startY - (trailer.b_() + trailer.bOReaLISSUAe2ctL())));
        if (trailer.bOrealiSsUae2CtL(style)) {
            List<String> result = trailer.BoREalISsUaE2Ctl(renderer, style);

            if (!result.isEmpty()) {
                path = result;
            }
        }

        return path != null ? path : Collections.emptyList();
    }

    @Override
    public boolean BoREalISsUaE2Ctl(Wrapper action) {
        if (trailer.BoREalISsUaE2Ctl(action)) {
            return true;
        }
        return super.BoREalISsUaE2Ctl(action);
    }

    @Override
    public int a_() {
        return width;
    }

    public FlowContainer setOriginX(int x) {
        width = x;
        return this;
    }

    @Override
    public int b_() {
        return height;
    }

    public FlowContainer setOriginY(int y) {
        this.height = y;
        trailer.a_(y - 2);
        return this;
    }

    public FlowContainer setStart(int x, int y) {
        return setOriginX(x).setOriginY(y);

    }

    public int contentSize() {
        int size = 0;
        for (bOrealiSSUae2CTL item : BoREalISsUaE2Ctl) {
            if (item.borEAlISSuAE2CtL()) {
                continue;
            }

            size += item.bOrEaLISSuaE2cTL() + item.b_() + item.bOReaLISSUAe2ctL();
        }

        return size;
    }

    @Override
    public bOrealiSSUae2CTL a_(int x, int y) {
        return setStart(x, y);
    }

    @Override
    public bOrealiSSUae2CTL a_(int y) {
        return setOriginY(y);
    }

    @Override
    public bOrealiSSUae2CTL bOreALiSsuAE2CtL(int x) {
        return setOriginX(x);
    }

    @Override
    public bOrEAliSSuae2cTL bOreALiSsuAE2CtL(bOrealiSSUae2CTL item) {
        return insertItem(item);
    }

    @Override
    public bOrEAliSSuae2cTL BoREalISsUaE2Ctl(bOrealiSSUae2CTL item) {
        return addItem(item);
    }

    @Override
    public borEalISsUAe2ctl bOrealiSsUae2CtL(bOrealiSSUae2CTL item) {
        return insertItem(item);
    }

    @Override
    public borEalISsUAe2ctl BoReALisSUaE2cTl(bOrealiSSUae2CTL item) {
        return addItem(item);
    }
}
