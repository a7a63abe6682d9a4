package unnamed;

public class PositionedElement extends Positionable {


    @Override
    public int getOffsetY() {
        return offsetY;
    }

    @Override
    public Element setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    @Override
    public int getOffsetX() {
        return offsetX;
    }

    @Override
    public Element setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    @Override
    public Element setOffset(int x, int y) {
        return this.setOffsetX(x).setOffsetY(y);
    }

    public int getSuperOffsetX() {
        return super.getOffsetX();
    }

    public int getSuperOffsetY() {
        return super.getOffsetY();
    }
}
