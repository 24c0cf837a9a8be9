package fi.jyu.mit.graphics;

/**
 * Piste maailmankoordinaatistossa.
 */
public class RPoint extends Vector {

    /**
     * Piste tasossa z = 0.
     * @param x x
     * @param y y
     */
    public RPoint(double x, double y) {
        // Vector sets the fourth component to 1, so translations move this point.
        super(x, y, 0);
    }

    /**
     * Piste.
     * @param x x
     * @param y y
     * @param z z
     */
    public RPoint(double x, double y, double z) {
        super(x, y, z);
    }
}
