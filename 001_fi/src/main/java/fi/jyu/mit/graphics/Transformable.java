package fi.jyu.mit.graphics;

/**
 * Rajapinta muunnettaville olioille.
 */
public interface Transformable {

    /**
     * Palauttaa muunnoksen.
     * @return muunnos
     */
    Matrix getTransform();

    /**
     * Yhdistää muunnoksen olemassa olevaan.
     * @param m muunnos
     * @return olio itse
     */
    Drawable transform(Matrix m);

    /**
     * Asettaa muunnoksen.
     * @param m muunnos
     * @return olio itse
     */
    Drawable setTransform(Matrix m);

    /**
     * Vaihtaa muunnoksen.
     * @param m muunnos
     */
    void changeTransform(Matrix m);
}
