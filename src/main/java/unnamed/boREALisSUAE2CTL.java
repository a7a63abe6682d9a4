package unnamed;

/**
 * A {@link Pointer} as the crafting tree widgets read it.
 */
public class boREALisSUAE2CTL extends Pointer {

    public boREALisSUAE2CTL(int mouseX, int mouseY) {
        super(mouseX, mouseY);
    }

    public static boREALisSUAE2CTL of(Pointer mouse) {
        return mouse == null || mouse instanceof boREALisSUAE2CTL ? (boREALisSUAE2CTL) mouse : new boREALisSUAE2CTL(mouse.getMouseX(), mouse.getMouseY());
    }

    /** x */
    public int BoREalISsUaE2Ctl() {
        return getMouseX();
    }

    /** y */
    public int bOreALiSsuAE2CtL() {
        return getMouseY();
    }

    /** the mouse relative to the given position */
    public boREALisSUAE2CTL BoREalISsUaE2Ctl(Point pos) {
        return of(toLocal(pos));
    }

    /** the mouse moved by the given position */
    public boREALisSUAE2CTL bOreALiSsuAE2CtL(Point pos) {
        return of(plus(pos));
    }
}
