package fi.jyu.mit.graphics;

import java.awt.Graphics;

/**
 * 2D-polygonit.
 */
public class FillPolygon extends Polygon {

    /**
     * Polygoni.
     * @param xpoints x-koordinaatit
     * @param ypoints y-koordinaatit
     */
    public FillPolygon(double[] xpoints, double[] ypoints) {
        super(xpoints, ypoints);
    }

    /**
     * Polygoni.
     * @param xpoints x-koordinaatit
     * @param ypoints y-koordinaatit
     * @param zpoints z-koordinaatit
     */
    public FillPolygon(double[] xpoints, double[] ypoints, double[] zpoints) {
        super(xpoints, ypoints, zpoints);
    }

    /**
     * Polygoni.
     * @param points pisteet
     */
    public FillPolygon(double[][] points) {
        super(points);
    }

    /**
     * Polygoni.
     * @param points pisteet
     */
    public FillPolygon(RPoint[] points) {
        super(points);
    }

    /**
     * {@inheritDoc}
     * 
     * @see fi.jyu.mit.graphics.BasicShape#drawShape(Graphics, Matrix)
     */
    @Override
    protected void drawShape(Graphics g, Matrix a) {
        int[][] sPoints = this.makeScreenPoints(a);
        // Row 0 carries x and row 1 y, with getCount points used; AWT closes the outline and fills
        // by the even-odd rule, so self-crossing outlines leave holes.
        g.fillPolygon(sPoints[0], sPoints[1], getCount());
      }

}
