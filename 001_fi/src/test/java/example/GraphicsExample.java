package example;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import fi.jyu.mit.graphics.Axis;
import fi.jyu.mit.graphics.DrawableCollection;
import fi.jyu.mit.graphics.FillPolygon;
import fi.jyu.mit.graphics.Line;
import fi.jyu.mit.graphics.Matrix;
import fi.jyu.mit.graphics.RotMatrix;
import fi.jyu.mit.graphics.ScaleMatrix;
import fi.jyu.mit.graphics.Space;
import fi.jyu.mit.graphics.TranslateMatrix;

/**
 * Draws an axis, a line and a filled polygon into a PNG file.
 */
public class GraphicsExample {

    /**
     * @param args the PNG file to write
     * @throws IOException when the file cannot be written
     */
    public static void main(String[] args) throws IOException {
        DrawableCollection scene = new DrawableCollection();
        // This space only prints, so each add and each colour change shows up as a line of output.
        scene.registerSpace(new Space() {
            public void redraw() {
                System.out.println("redraw requested");
            }
        });
        scene.add(new Axis(180, 180, 0));
        Line line = new Line(0, 0, 60, 60);
        scene.add(line);
        // The colour is set after add, so the change reaches the registered space as a redraw.
        line.setColor(Color.BLUE);
        FillPolygon square = new FillPolygon(new double[][] { { 0, 0 }, { 20, 0 }, { 20, 20 }, { 0, 20 } });
        scene.add(square);
        square.setColor(Color.RED);
        // Newest first on the points: the square turns 45 degrees, doubles, then moves left and down.
        square.move(-50, -50, 0);
        square.scale(2, 2, 1);
        square.rotate(Axis.Z, 45);

        // The image is 200 by 200, so the translation by 100, 100 below puts the origin at its
        // centre.
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.WHITE);
        // A new TYPE_INT_RGB image starts black; this fill gives the white background.
        g.fillRect(0, 0, 200, 200);
        // The origin to the image's centre, y upward.
        Matrix screen = new TranslateMatrix(100, 100, 0).multiply(new ScaleMatrix(1, -1, 1));
        // The scale applies first, so world (10, 20) lands on pixel (110, 80).
        scene.draw(g, screen);
        // Without an argument, args[0] throws ArrayIndexOutOfBoundsException here, after drawing.
        ImageIO.write(image, "png", new File(args[0]));
        System.out.println("wrote " + args[0]);
    }
}
