package fi.jyu.mit.graphics;

import java.awt.Graphics;

/**
 * Monikulmion ääriviiva.
 */
public class Polygon extends BasicShape {
    private final RPoint[] points;

    /**
     * Polygoni tasossa z = 0.
     * @param xpoints x-koordinaatit
     * @param ypoints y-koordinaatit
     */
    public Polygon(double[] xpoints, double[] ypoints) {
        // The z array is all zeros, so every point lies in the plane z = 0. ypoints must be at
        // least as long as xpoints.
        this(xpoints, ypoints, new double[xpoints.length]);
    }

    /**
     * Polygoni.
     * @param xpoints x-koordinaatit
     * @param ypoints y-koordinaatit
     * @param zpoints z-koordinaatit
     */
    public Polygon(double[] xpoints, double[] ypoints, double[] zpoints) {
        // The count comes from xpoints alone. Extra entries in ypoints or zpoints are ignored, and
        // shorter arrays throw ArrayIndexOutOfBoundsException.
        points = new RPoint[xpoints.length];
        for (int i = 0; i < points.length; i++)
            points[i] = new RPoint(xpoints[i], ypoints[i], zpoints[i]);
    }

    /**
     * Polygoni.
     * @param points pisteet, kukin {x, y} tai {x, y, z}
     */
    public Polygon(double[][] points) {
        this.points = new RPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            double[] p = points[i];
            // A point with only {x, y} gets z = 0. A point with fewer than two entries throws.
            this.points[i] = new RPoint(p[0], p[1], p.length > 2 ? p[2] : 0);
        }
    }

    /**
     * Polygoni.
     * @param points pisteet
     */
    public Polygon(RPoint[] points) {
        // The given points are kept by reference, as in Line.
        this.points = points;
    }

    /**
     * Palauttaa pisteiden lukumäärän.
     * @return lukumäärä
     */
    public int getCount() {
        return points.length;
    }

    /**
     * Muuntaa pisteet ikkunakoordinaatteihin.
     * @param a transformaatio
     * @return rivillä 0 x- ja rivillä 1 y-koordinaatit
     */
    protected int[][] makeScreenPoints(Matrix a) {
        // This is the two-array layout Graphics.drawPolygon takes: row 0 holds x, row 1 holds y,
        // both in point order.
        int[][] sPoints = new int[2][points.length];
        for (int i = 0; i < points.length; i++) {
            SPoint p = a.transform(points[i]);
            sPoints[0][i] = p.getX();
            sPoints[1][i] = p.getY();
        }
        return sPoints;
    }

    /**
     * Piirtää ääriviivan.
     */
    @Override
    protected void drawShape(Graphics g, Matrix a) {
        int[][] sPoints = makeScreenPoints(a);
        // drawPolygon closes the outline itself by joining the last point back to the first.
        g.drawPolygon(sPoints[0], sPoints[1], getCount());
    }
}
