package unnamed;

/**
 * A {@link RenderSize} as the crafting tree widgets read it (-1 is unlimited).
 */
public class BorealiSsUAe2CtL extends RenderSize {

    public BorealiSsUAe2CtL(int width, int height) {
        super(width, height);
    }

    public static BorealiSsUAe2CtL of(RenderSize size) {
        return size == null || size instanceof BorealiSsUAe2CtL ? (BorealiSsUAe2CtL) size : new BorealiSsUAe2CtL(size.getWidth(), size.getHeight());
    }

    /** this size within the given one */
    public BorealiSsUAe2CtL BoREalISsUaE2Ctl(RenderSize other) {
        return of(min(other));
    }

    /** width */
    public int BoReALisSUaE2cTl() {
        return getWidth();
    }

    /** height */
    public int boReAlissUaE2CtL() {
        return getHeight();
    }

    /** whether the height is limited */
    public boolean bOrealiSsUae2CtL() {
        return hasHeight();
    }
}
