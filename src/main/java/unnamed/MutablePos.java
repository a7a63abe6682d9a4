package unnamed;

public class MutablePos extends BasePos {
    @Override
    public int getX() {
        return x;
    }

    @Override
    public IPos setX(final int x) {
        this.x = x;
        return this;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public IPos setY(final int y) {
        this.y = y;
        return this;
    }

    @Override
    public IPos setPos(final int x, final int y) {
        return setX(x).setY(y);
    }

    public int getBaseY() {
        return super.getY();
    }

    public int getBaseX() {
        return super.getX();
    }
}
