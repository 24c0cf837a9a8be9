package fi.jyu.mit.graphics;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests of drawing, redraw notification and the matrix rules.
 */
public class GraphicsTest {

    /**
     * A moved, scaled and rotated member lands where its matrices put it, in the collection's
     * colour.
     */
    @Test
    public void testDrawCollection() {
        DrawableCollection scene = new DrawableCollection();
        scene.setColor(Color.GREEN);
        // A 10 by 5 rectangle with corners (0, 0) and (10, 5).
        FillPolygon rect = new FillPolygon(new double[] { 0, 10, 10, 0 }, new double[] { 0, 0, 5, 5 });
        scene.add(rect);
        scene.add(new Line(-40, -40, -20, -40));
        rect.move(20, 0, 0);
        rect.scale(2, 2, 1);
        // The rotation is added last, so it acts on the points first.
        rect.rotate(Axis.Z, 90);
        BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        scene.draw(image.getGraphics(), new TranslateMatrix(50, 50, 0).multiply(new ScaleMatrix(1, -1, 1)));
        // Rotated to x -5..0, y 0..10, doubled, moved: x 10..20, y 0..20, on screen x 60..70, y 30..50.
        Assert.assertEquals(Color.GREEN.getRGB(), image.getRGB(65, 40));
        // (80, 45) lies right of the rectangle, where nothing is drawn, so the image's initial
        // black remains.
        Assert.assertEquals(Color.BLACK.getRGB(), image.getRGB(80, 45));
        // The line is at world y = -40, which is screen y 90 for x 10..30. It has no colour of its
        // own and draws in green.
        Assert.assertEquals(Color.GREEN.getRGB(), image.getRGB(20, 90));
    }

    /**
     * Adding a member and setting a colour reach a registered space only.
     */
    @Test
    public void testRedrawReachesSpaces() {
        DrawableCollection scene = new DrawableCollection();
        final int[] heard = new int[2];
        // heard[0] counts calls to the kept space, heard[1] calls to the unregistered one.
        scene.registerSpace(() -> heard[0]++);
        Space removed = () -> heard[1]++;
        scene.registerSpace(removed);
        scene.unRegisterSpace(removed);
        Line line = new Line(0, 0, 1, 1);
        scene.add(line);
        int afterAdd = heard[0];
        // Only at least one request is required, not an exact count.
        Assert.assertTrue(afterAdd > 0);
        line.setColor(Color.RED);
        Assert.assertTrue(heard[0] > afterAdd);
        Assert.assertEquals(0, heard[1]);
    }

    /**
     * RotMatrix turns counter-clockwise about each axis, and transform applies the newest
     * matrix to the points first.
     */
    @Test
    public void testMatrixRules() {
        // Each case turns the axis after `axis` onto the next one in cyclic order: y to z, z to x,
        // x to y.
        assertPoint(new RotMatrix(Axis.X, 90).multiply(new Vector(0, 1, 0)), 0, 0, 1);
        assertPoint(new RotMatrix(Axis.Y, 90).multiply(new Vector(0, 0, 1)), 1, 0, 0);
        assertPoint(new RotMatrix(Axis.Z, 90).multiply(new Vector(1, 0, 0)), 0, 1, 0);

        Line line = new Line(0, 0, 1, 1);
        line.transform(new TranslateMatrix(10, 0, 0));
        line.transform(new ScaleMatrix(2, 3, 1));
        // Newest first: the scale takes (1, 1) to (2, 3), then the translation gives (12, 3).
        SPoint p = line.getTransform().transform(1, 1, 0);
        Assert.assertEquals(12, p.getX());
        Assert.assertEquals(3, p.getY());
    }

    private static void assertPoint(Vector v, double x, double y, double z) {
        Assert.assertEquals(x, v.a(0), 1e-9);
        Assert.assertEquals(y, v.a(1), 1e-9);
        Assert.assertEquals(z, v.a(2), 1e-9);
        // w must stay 1 after a rotation.
        Assert.assertEquals(1, v.a(3), 1e-9);
    }
}
