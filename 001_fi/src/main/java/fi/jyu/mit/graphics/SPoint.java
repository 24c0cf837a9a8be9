package fi.jyu.mit.graphics;

/**
 * Piste ikkunakoordinaatistossa.
 */
public class SPoint {
    /**
     * Whole pixel coordinates. The point is mutable through set, which returns this so the point
     * can be reused.
     */
    private int x;
    private int y;

    /**
     * Piste.
     * @param x x
     * @param y y
     */
    public SPoint(int x, int y) {
        set(x, y);
    }

    /**
     * @return x
     */
    public int getX() {
        return x;
    }

    /**
     * @return y
     */
    public int getY() {
        return y;
    }

    /**
     * Asettaa pisteen.
     * @param x x
     * @param y y
     * @return this
     */
    public SPoint set(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }
}
