package fi.jyu.mit.graphics;

/**
 * Muotokokoelma, jonka j‰senten muutokset aiheuttavat tarvittaessa uuden piirtokehotuksen
 * parent-olioille. Avaa yliluokan suojatut metodit julkisiksi.
 */
public class DrawableCollection extends BasicDrawableCollection {

    /**
     * Palauttaa halutun j‰senen.
     * @param i mink‰ paikan j‰sen haetaan
     * @return j‰sen
     */
    public Drawable getDrawable(int i) {
       // Widens the protected members to public; behaviour is unchanged.
       return super.getDrawable(i);
    }
    
    /**
     * Lis‰‰ uuden piirrett‰vissolion - pefektoiden muun toiminnallisuuden.
     * @param pDrawable mik‰ lis‰t‰‰n
     * @return lis‰tty olio
     */
    public Drawable add(Drawable pDrawable) {
        // Returns the argument, or null for null, after linking it to this collection through
        // setParent.
        return super.add(pDrawable);
    };

    /**
     * Poistaa olion taulukosta - pefektoiden muun toiminnallisuuden.
     * 
     * @param pDrawable mik‰ poistaan 
     */
    public void remove(Drawable pDrawable) {
        // Detaches the shape from whatever parent it currently has.
        super.remove(pDrawable);
    }
    
    /**
     * Katsoo j‰senen indeksin.
     * @param pDrawable mink‰ indeksi haetaan
     * @return indeksi
     */
    public int getIndex(Drawable pDrawable) {
        // Returns getDrawables() when the shape is not a member.
        return super.getIndex(pDrawable);
    }
}
