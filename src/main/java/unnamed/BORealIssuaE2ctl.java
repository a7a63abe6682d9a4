package unnamed;

/**
 * A {@link Point} as the crafting tree widgets read it.
 */
public class BORealIssuaE2ctl extends Point {

    public BORealIssuaE2ctl(int x, int y) {
        super(x, y);
    }

    public static BORealIssuaE2ctl of(Point pos) {
        return pos == null || pos instanceof BORealIssuaE2ctl ? (BORealIssuaE2ctl) pos : new BORealIssuaE2ctl(pos.getX(), pos.getY());
    }

    /** x */
    public int BoREalISsUaE2Ctl() {
        return getX();
    }

    /** y */
    public int bOreALiSsuAE2CtL() {
        return getY();
    }

    /** the sum of both positions */
    public BORealIssuaE2ctl BoREalISsUaE2Ctl(Point other) {
        return of(plus(other));
    }
}
