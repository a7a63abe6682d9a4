package unnamed;

/**
 * The {@link ScrollSlider} as {@link FlowContainer} names it.
 */
public class bOrealisSUAe2CtL extends ScrollSlider {

    /** the value */
    public int BoReALisSUaE2cTl() {
        return getValue();
    }

    /** the range, from min to max */
    public int boReAlissUaE2CtL() {
        return getRange();
    }

    public bOrealisSUAe2CtL BoREalISsUaE2Ctl(int min, int max) {
        setRange(min, max);
        return this;
    }

    /** the wheel step */
    public bOrealisSUAe2CtL bOrealiSsUae2CtL(int step) {
        setStep(step);
        return this;
    }

    /** whether the wheel needs the mouse over the slider */
    public bOrealisSUAe2CtL BoREalISsUaE2Ctl(boolean requireHover) {
        setRequireHover(requireHover);
        return this;
    }
}
