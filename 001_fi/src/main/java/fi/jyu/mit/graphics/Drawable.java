package fi.jyu.mit.graphics;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Rajapinta piirrettäville olioille.
 */
public interface Drawable {

    /**
     * Piirtää olion.
     * @param g grafiikka, mihin piirretään
     * @param a transformaatio
     */
    void draw(Graphics g, Matrix a);

    /**
     * Pyytää uudelleenpiirtoa.
     */
    void redraw();

    /**
     * Asettaa emon.
     * @param parent emo
     */
    void setParent(BasicDrawableCollection parent);

    /**
     * Palauttaa värin.
     * @return väri
     */
    Color getColor();
}
