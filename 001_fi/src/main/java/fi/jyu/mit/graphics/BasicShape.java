package fi.jyu.mit.graphics;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Pohjaluokka piirrett‰vien muotojen yhdenmukaiselle kohtelulle.
 * T‰m‰ yksinkertaistaa piirtoalueen implementointia.
 * 
 * Toteuttaa Drawable- ja Transformable-rajapinnat.
 * 
 * Lapsen piirtofunktio piirt‰‰ nimenomaan World-koordinaatistoon, eli t‰ss‰ luokassa
 * ei oleteta mink‰nlaista pikseldiskretisointia (esim. x++ ja y++). T‰m‰ PIT¬‰
 * huomioida ympyr‰‰ tai muita (karkeasti pikseloimalla toimivia) algoritmeja
 * piirt‰ess‰.
 */
public abstract class BasicShape implements Drawable, Transformable  {
    private Color          color;
    private Matrix         matrix  = null;
    private Matrix         rotator = null;
    private BasicDrawableCollection parent;

    /**
     * Tarkoituksena on, ett‰ kun setColor(null), niin v‰ri otetaan emolta.
     */
    public BasicShape() {
        // A null colour means the colour is taken from the parent when asked.
        color = null;
    }

    /**
     * Asetetaan muodon v‰ri niiden muuttujien perusteella.
     * @param r punainen
     * @param g vihre‰
     * @param b sininen
     * @return this of change
     * @see Color
     */
    public Drawable setColor(int r, int g, int b) {
        return setColor(new Color(r, g, b));
    }

    /**
     * Asetetaan muodon v‰ri.
     * @param c v‰ri
     * @return this of change
     * @see Color
     */
    public Drawable setColor(Color c) {
        color = c;
        redraw();
        return this;
    }

    /**
     * Nostaa v‰rin, tarvittaessa ylemmilt‰ tasoilta.
     * @return v‰ri
     */
    @Override
    public Color getColor() {
        // Walks up the parents until one has a colour; with none anywhere up the chain the result
        // is black.
        if (color != null) return color;
        if (parent == null) return Color.BLACK;
        return parent.getColor();
    }
    
    /**
     * Asettaa grafiikkakontekstin, tarvittaessa ylemmilt‰ tasoilta.
     * @param g grafiikka
     */
    protected void initGraphics(Graphics g) {
       // Same lookup as getColor, applied to the Graphics context directly.
       if (color == null){
           if (parent == null)
               g.setColor(Color.BLACK);
           else
               parent.initGraphics(g);
       } else
           g.setColor(color);
    }

    /**
     * Muunnoksen p‰ivitysfunktio.
     * @param a Product
     * @return Product.multiply(this.matrix)
     */
    public Matrix getTransform(Matrix a) {
        // The own matrix multiplies on the right, so it acts on points before the parent's
        // transform. Without an own matrix, a is passed on unchanged and may be null.
        if (matrix == null) return a;
        // With no incoming matrix the stored matrix itself is returned, not a copy.
        if (a == null) return getTransform();
        return a.multiply(matrix);
    }

    /**
     * Matrixin p‰ivitys rotaattorilla, ei muuta rotaattoria.
     * @param a Product
     * @return Product.multiply(this.rotator)
     */
    public Matrix getRotator(Matrix a) {
        if (rotator == null) return a;
        // Likewise the stored rotator itself is returned.
        if (a == null) return rotator;
        return a.multiply(rotator);
    }

    /**
     * Haetaan muunnos piirrettev‰lle.
     * @return muunnos
     */
    @Override
    public Matrix getTransform() {
        if (matrix == null) matrix = new Matrix();
        return matrix;
    }

    /**
     * Laskee, miss‰ pisteess‰ piste sijaitsee ikkuna-koordinaateiss‰.
     * @param a transformaatio
     * @param x x
     * @param y y
     * @param z z
     * @return transformoitu piste
     */
    public SPoint getPoint(Matrix a, double x, double y, double z) {
        Matrix tr = getTransform(a);
        if (tr != null) return tr.transform(x, y, z);
        // With no transform anywhere the coordinates are truncated, not rounded: 2.7 becomes 2,
        // whereas Matrix.transform gives 3.
        return new SPoint((int)x, (int)y); 
    }

    /**
     * Muodon oma piirtofunktio.
     * @param g Grafiikka, mihin piirret‰‰n.
     * @param a Transformaatio.
     * 
     * @see fi.jyu.mit.graphics.Drawable#draw(java.awt.Graphics, fi.jyu.mit.graphics.Matrix)
     * @see fi.jyu.mit.graphics.Drawable#redraw()
     */
    protected abstract void drawShape(Graphics g, Matrix a);
    
    /**
     * Implementoi piirtofunktion.
     * @param g Grafiikka, mihin piirret‰‰n.
     * @param a Transformaatio.
     * 
     * @see fi.jyu.mit.graphics.Drawable#draw(java.awt.Graphics, fi.jyu.mit.graphics.Matrix)
     * @see fi.jyu.mit.graphics.Drawable#redraw()
     */
    public void draw(Graphics g, Matrix a) {
       // The rotator is multiplied last, so it acts on the shape's points first. The colour is set
       // before drawShape so subclasses draw in the inherited colour.
       Matrix t = getRotator(getTransform(a));
       initGraphics(g);
       drawShape(g, t);
    }
    
    /**
     * Aseta emo.
     * @param parent emo
     */
    public void setParent(BasicDrawableCollection parent) {
        // Setting the same parent again does nothing, so a shape appears only once in a
        // collection's list.
        if (this.parent == parent) return;
        if (this == parent) return;
        // The shape leaves the old parent's list before joining the new one, otherwise both would
        // draw it.
        if (this.parent != null) this.parent.justRemove(this); 
        this.parent = parent;
        if (parent != null) parent.justAdd(this);
        // Notifies the new parent chain; with a null parent this does nothing.
        this.redraw();
    }

    /**
     * V‰litt‰‰ uudelleenpiirtokehotuksen emolle.
     * 
     *  @see fi.jyu.mit.graphics.Drawable#redraw()
     */
    public void redraw() {
        if (parent == null)
            return;
        parent.redraw();
    }

    /**
     * {@inheritDoc} 
     * @param m {@inheritDoc} 
     * @return {@inheritDoc} 
     * 
     * @see fi.jyu.mit.graphics.Transformable#transform(fi.jyu.mit.graphics.Matrix)
     */
    public Drawable transform(Matrix m) {
        // The first matrix given is stored as is, so later transforms multiply into that same
        // object and change it for any other holder. Each new matrix multiplies on the right and
        // thus acts on points before earlier ones.
        if (this.matrix == null)
            this.matrix = m;
        else
            this.matrix.multiplyThis(m);
        redraw();
        return this;
    }

    /**
     * {@inheritDoc} 
     * @param m {@inheritDoc} 
     * @return {@inheritDoc} 
     * 
     * @see fi.jyu.mit.graphics.Transformable#setTransform(fi.jyu.mit.graphics.Matrix)
     */
    public Drawable setTransform(Matrix m) {
        // Passing the already stored object triggers no redraw, even if its entries were changed
        // in place.
        if (matrix == m) return this;
        matrix = m;
        redraw();
        return this;
    }
    
    /**
     * Aseta transformaatio, vaikka olisi vanhakin valmiina.
     * @param m {@inheritDoc} 
     * @see fi.jyu.mit.graphics.Transformable#changeTransform(fi.jyu.mit.graphics.Matrix)
     */
    public void changeTransform(Matrix m) {
        setTransform(m);
    }

    /**
     * Asettaa rotaattorin, joka kerrotaan muunnoksen per‰‰n piirrett‰ess‰.
     * @param m Matriisi, mit‰ rotaattoriksi k‰ytet‰‰n.
     */
    public void setRotator(Matrix m) {
        // Replaces the rotator rather than combining with it; null removes it.
        rotator = m;
        redraw();
    }

    /**
     * Palauttaa rotaattorin, luo tarvittaessa identiteettimatriisin.
     * @return rotaattori
     */
    public Matrix getRotator() {
        // The returned identity can be changed in place, but such a change alone requests no
        // redraw.
        if (rotator == null) rotator = new Matrix();
        return rotator;
    }

    /**
     * Skaalataan piirrettv‰‰ annetulla skaalakertoimella suhteessa x-,y- ja z-akseliin.
     * @param dx skaala akselille X
     * @param dy skaala akselille Y
     * @param dz skaala akselille Z
     * @return piirrettv‰ itse
     */
    public Drawable scale(double dx, double dy, double dz) {
       return this.transform(new ScaleMatrix(dx,dy,dz));
    }

    /**
     * Siirret‰‰n piirrettv‰‰.
     * @param sx siirto akselille X
     * @param sy siirto akselille Y
     * @param sz siirto akselille Z
     * @return piirrettv‰ itse
     */
    public Drawable move(double sx, double sy, double sz) {
        return this.transform(new TranslateMatrix(sx,sy,sz));
    }

    /**
     * Pyˆritet‰‰n haluttuun suuntaan.
     * @param axis akseli, jonka suhteen pyˆritet‰‰n
     * @param deg pyˆritymiskulma
     * @return piirrettv‰ itse
     */
    public Drawable rotate(int axis, double deg) {
        return this.transform(new RotMatrix(axis,deg));
    }
}
