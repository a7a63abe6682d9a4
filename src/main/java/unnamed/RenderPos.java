package unnamed;

/**
 * An immutable position used for rendering
 */
public final class RenderPos {
    private final int x, y;

    public RenderPos(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public RenderPos add(RenderPos posToAdd) {
        return new RenderPos(x + posToAdd.x, y + posToAdd.y);
    }

    public RenderPos subtract(RenderPos posToSubtract) {
        return new RenderPos(x - posToSubtract.x, y - posToSubtract.y);
    }

    public String toString() {
        return new StringBuilder("RenderPos[").append("posX=")
                                              .append(x)
                                              .append(",")
                                              .append("posY=")
                                              .append(y)
                                              .append("]")
                                              .toString();
    }

    public int hashCode() {
        return 31 * x + y;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            return o.getClass() != this.getClass() ? false : (((RenderPos)o).x != this.x ? false : ((RenderPos)o).y == this.y);
        }
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }
}
