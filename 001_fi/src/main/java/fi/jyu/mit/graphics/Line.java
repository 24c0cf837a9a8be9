package fi.jyu.mit.graphics;

import java.awt.Graphics;

/**
 * Logiikka viivan piirt‰miseksi.
 */
public class Line extends BasicShape implements Drawable {
    private final RPoint p1;
    private final RPoint p2;
    
    /**
     * Viivan piirt‰minen. Tekee validin viivan.
     * @param x1 x p1
     * @param y1 y p1
     * @param x2 x p2
     * @param y2 y p2
     */
    public Line(double x1, double y1, double x2, double y2) {
        p1 = new RPoint(x1, y1);
        p2 = new RPoint(x2, y2);
    }
    
    /**
     * Viivan piirt‰minen. Tekee validin viivan.
     * @param x1 x p1
     * @param y1 y p1
     * @param z1 z p1
     * @param x2 x p2
     * @param y2 y p2
     * @param z2 z p2
     */
    public Line(double x1, double y1, double z1, double x2, double y2, double z2) {
        p1 = new RPoint(x1, y1, z1);
        p2 = new RPoint(x2, y2, z2);
    }
    
    /**
     * Viiva.
     * @param p1 p1
     * @param p2 p2
     */
    public Line(RPoint p1, RPoint p2) {
        // The given points are kept by reference, not copied.
        this.p1 = p1;
        this.p2 = p2;
    }
    
    
    /**
     * Piirtofunktio..
     */
    @Override
    protected void drawShape(Graphics g, Matrix a) {
        // a must not be null here; coordinates are rounded to whole pixels by Matrix.transform.
        SPoint point1 = a.transform(p1), 
               point2 = a.transform(p2); 
        g.drawLine(point1.getX(), point1.getY(),   
                   point2.getX(), point2.getY());
    }

}
