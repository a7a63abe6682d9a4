/*
 * Holds an immutable integer coordinate pair; plus and minus return new instances and never change
 * either operand.
 */
package unnamed;

/**
 * An immutable position used for rendering
 */
public class Point {
    private final int x, y;

    public Point(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public Point plus(Point posToAdd) {
        return new Point(x + posToAdd.x, y + posToAdd.y);
    }

    public Point minus(Point posToSubtract) {
        return new Point(x - posToSubtract.x, y - posToSubtract.y);
    }

    public String toString() {
        return new StringBuilder("Point[").append("posX=")
                                              .append(x)
                                              .append(",")
                                              .append("posY=")
                                              .append(y)
                                              .append("]")
                                              .toString();
    }

    public int hashCode() {
        // Distinct points can share a hash, for example (1,2) and (0,33) both give 33.
        return 31 * x + y;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            // Requires the exact same runtime class, so an instance of a subclass never equals a
            // plain Point even with the same coordinates.
            return o.getClass() != this.getClass() ? false : (((Point)o).x != this.x ? false : ((Point)o).y == this.y);
        }
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }
}
