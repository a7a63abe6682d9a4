/*
 * Immutable pair of mouse coordinates. toLocal and plus each return a new Pointer shifted by a
 * Point, and equality and hashing use both coordinates.
 */
package unnamed;

/**
 * A mouse position.
 */
public class Pointer {

    private final int mouseX;
    private final int mouseY;

    /**
     * Constructs a new Pointer from {@code mouseX} and {@code mouseY}.
     *
     * @param mouseX the x component
     * @param mouseY the y component
     */
    public Pointer(int mouseX, int mouseY) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
    }

    /**
     * Subtracts the offset: Pointer(50,40).toLocal(Point(10,5)) gives (40,35). plus adds it back.
     */
    public Pointer toLocal(final Point other) {
        return new Pointer(mouseX - other.getX(), mouseY - other.getY());
    }

    public Pointer plus(final Point other) {
        return new Pointer(mouseX + other.getX(), mouseY + other.getY());
    }

    @Override public String toString() {
        return "Pointer[" +
                "mouseX=" + mouseX + ',' +
                "mouseY=" + mouseY + ']';
    }

    @Override public int hashCode() {
        int hash = 0;
        // The hash works out to 31*mouseX + mouseY, so (1,2) hashes to 33.
        hash = 31 * hash + mouseX;
        hash = 31 * hash + mouseY;
        return hash;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact same class, so an instance of a subclass never equals a plain
        // Pointer. Because equals is final, subclasses cannot change this.
        if (o.getClass() != getClass()) return false;
        return ((Pointer) o).mouseX == mouseX
                && ((Pointer) o).mouseY == mouseY;
    }

    public int getMouseX() {
        return mouseX;
    }

    public int getMouseY() {
        return mouseY;
    }
}
