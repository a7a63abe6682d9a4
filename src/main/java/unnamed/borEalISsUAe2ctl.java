package unnamed;

/**
 * A container that widgets can be attached to and detached from.
 */
public interface borEalISsUAe2ctl {

    /** Attaches a widget, returns the container. */
    borEalISsUAe2ctl BoReALisSUaE2cTl(bOrealiSSUae2CTL child);

    /** Detaches a widget, returns the container. */
    borEalISsUAe2ctl bOrealiSsUae2CtL(bOrealiSSUae2CTL child);
}
