package fi.jyu.mit.graphics;

import java.awt.Graphics;

/**
 * Koordinaattiakselit.
 */
public class Axis extends BasicShape {

    /**
     * Vakio x-akselille.
     */
    public static final int X  = 0;
    /**
     * Vakio y-akselille.
     */
    public static final int Y  = 1;
    /**
     * Vakio z-akselille.
     */
    public static final int Z  = 2;

    private Line            axisX;
    private Line            axisY;
    private Line            axisZ;

    /**
     * Akselit.
     * @param xLength leveys
     * @param yLength korkeus
     * @param zLength syvyys
     * @param x x
     * @param y y
     * @param z z
     */
    public Axis(double xLength, double yLength, double zLength, double x,
            double y, double z) {
        // Each axis is centred on (x, y, z) and reaches half its length each way: xLength 10 at x
        // 0 runs from -5 to 5.
        axisX = new Line(x - xLength / 2, y, z, x + xLength / 2, y, z);
        axisY = new Line(x, y - yLength / 2, z, x, y + yLength / 2, z);
        axisZ = new Line(x, y, z - zLength / 2, x, y, z + zLength / 2);
    }

    /**
     * Akselit.
     * @param xLength leveys
     * @param yLength korkeus
     * @param zLength syvyys
     */
    public Axis(double xLength, double yLength, double zLength) {
        this(xLength, yLength, zLength, 0.0, 0.0, 0.0);
    }

    /**
     * Piirtofunktio.
     */
    @Override
    protected void drawShape(Graphics g, Matrix a) {
        // The lines receive the Axis transform and rotator already combined in a. They have no
        // parent and no own colour, so each draw sets black; the Axis colour does not reach them.
        axisX.draw(g, a);
        axisY.draw(g, a);
        axisZ.draw(g, a);
    }
}
