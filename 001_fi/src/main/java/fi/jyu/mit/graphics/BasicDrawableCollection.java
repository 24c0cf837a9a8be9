package fi.jyu.mit.graphics;

import java.awt.Graphics;

/**
 * Muotokokoelma, jonka j‰senten muutokset aiheuttavat tarvittaessa uuden piirtokehotuksen
 * parent-olioille.
 */
public class BasicDrawableCollection extends BasicShape {
    /**
     * Both arrays grow by 20 slots when full; only the first drawables or numOfSpaces entries are
     * in use.
     */
    private Drawable[] collection = new Drawable[20];
    private Space[]    spaces     = new Space[20];
    private int        drawables  = 0;
    private int        numOfSpaces;

    /**
     * Rekisterˆi spacen, jolle v‰litet‰‰n kokoelman uudelleenpiirtokehotukset.
     * @param space  mik‰ rekisterˆid‰‰n
     */
    public void registerSpace(Space space) {
        // There is no duplicate check: a space registered twice is asked to redraw twice.
        if (numOfSpaces == spaces.length){
            Space[] temp = spaces;
            spaces = new Space[numOfSpaces + 20];
            for (int i = 0; i < temp.length; i++){
                spaces[i] = temp[i];
            }
        }
        spaces[numOfSpaces] = space;
        numOfSpaces++;
    }
    
    /**
     * Poistetaan joku space. 
     * @param space mik‰ poistetaan
     */
    public void unRegisterSpace(Space space){
        // all the indexes from i+1 must be moved to i. Last space must be deleted
        int index = numOfSpaces;
        for (int i = 0; i < numOfSpaces; i++){
            // The scan keeps going, so the last matching entry is the one removed; an earlier
            // duplicate stays.
            if (spaces[i] == space)
                index = i;
        }
        if (index == numOfSpaces)
            return; // not found
        // Shifting left keeps the remaining spaces in registration order.
        for (int i = index; i < numOfSpaces - 1; i++){
            spaces[i] = spaces[i+1];
        }
        spaces[numOfSpaces - 1] = null;
        numOfSpaces--;
    }

    /**
     * Palauttaa j‰senten lukum‰‰r‰n.
     * @return lukum‰‰r‰
     */
    public int getDrawables() {
        return drawables;
    }

    /**
     * Palauttaa halutun j‰senen.
     * @param i paikka
     * @return mit‰
     */
    protected Drawable getDrawable(int i) {
      // Indexes from drawables up to the array length give null; beyond the length the array
      // access throws.
      return collection[i];
    }


    /**
     * Lis‰‰ uuden piirrett‰vissolion
     * @param pDrawable mik‰ lis‰t‰‰n
     */
    public void justAdd(Drawable pDrawable) {
        // Called from setParent, which keeps the parent link and this list in step; calling it
        // directly adds without setting the parent.
        if (drawables == collection.length){
            Drawable[] temp = collection;
            collection = new Drawable[drawables + 20];
            for (int i = 0; i < temp.length; i++){
                collection[i] = temp[i];
            }
        }
        collection[drawables] = pDrawable;
        drawables++;
        // Adding requests a redraw; justRemove does not.
        redraw();
    }

    /**
     * Poistaa olion taulukosta.
     * 
     * @param pDrawable mik‰ poistaan 
     */
    public void justRemove(Drawable pDrawable) {
        int start = getIndex(pDrawable); 
        // getIndex returns drawables when the shape is absent, so this is the not-found case.
        if (start == drawables)
            return;
        // ei kovin optimoitu koodi...
        for (int i = start; i < drawables - 1; i++)
            collection[i] = collection[i+1];
        collection[drawables - 1] = null;
        drawables--; 
    }

    /**
     * Lis‰‰ piirrett‰v‰n kokoelmaan asettamalla t‰m‰n kokoelman sen emoksi.
     * @param pDrawable mik‰ lis‰t‰‰n
     * @return mik‰
     */
    protected Drawable add(Drawable pDrawable) {
        if (pDrawable == null)
            return null;
        // Membership goes through setParent, which also calls justAdd; adding to the array here as
        // well would list the shape twice.
        pDrawable.setParent(this);
        return pDrawable;
    }

    /**
     * Irrottaa piirrett‰v‰n emostaan.
     * @param pDrawable mik‰ poistetaan
     */
    protected void remove(Drawable pDrawable) {
        if (pDrawable == null) return;
        // setParent(null) takes the shape out of its current parent's list through justRemove.
        pDrawable.setParent(null);
    }

    /**
     * Etsi indeksi taulukossa.
     * @param pDrawable mit‰ indeksiyn
     * @return mink‰ indeksin, tai j‰senten lukum‰‰r‰n jos ei lˆydy
     */
    protected int getIndex(Drawable pDrawable) {
        for (int i = 0; i < drawables; i++)
            if (collection[i] == pDrawable) return i;
        return drawables;
    }

    /**
     * V‰litt‰‰ uudelleenpiirtokehotuksen emolle ja rekisterˆidyille spaceille.
     */
    @Override
    public void redraw() {
     // Parents are notified first, then every registered space.
     super.redraw();
     for (int i = 0; i < numOfSpaces; i++)
         spaces[i].redraw();
    }

    /**
     * Collectionin piirtofunktio.
     * @param g grafiikka
     * @param a transformaatio
     */
    @Override
    protected void drawShape(Graphics g, Matrix a) {
        // Children draw in insertion order, so later ones paint over earlier ones; a already holds
        // this collection's transform and rotator.
        for (int i = 0; i < drawables; i++)
            collection[i].draw(g, a);

    }

}
