package fi.jyu.mit.graphics;

/**
 * Homogeeninen vektori, jossa on Matrix.VSIZE komponenttia.
 */
public class Vector {
    /**
     * The code indexes 0..3 (set writes v[3]), so Matrix.VSIZE must be at least 4.
     */
    private final double[] v = new double[Matrix.VSIZE];

    /**
     * Origo (0, 0, 0, 1).
     */
    public Vector() {
        this(0, 0, 0);
    }

    /**
     * Piste (x, y, z, 1).
     * @param x x
     * @param y y
     * @param z z
     */
    public Vector(double x, double y, double z) {
        set(x, y, z);
    }

    /**
     * Palauttaa komponentin.
     * @param i komponentin indeksi
     * @return arvo
     */
    public double a(int i) {
        return v[i];
    }

    /**
     * Asettaa komponentin.
     * @param i komponentin indeksi
     * @param d arvo
     */
    public void set(int i, double d) {
        v[i] = d;
    }

    /**
     * Asettaa pisteen (x, y, z, 1).
     * @param x x
     * @param y y
     * @param z z
     * @return this
     */
    public Vector set(double x, double y, double z) {
        v[0] = x;
        v[1] = y;
        v[2] = z;
        // w = 1 marks a point, so the translation column of a matrix applies to it.
        v[3] = 1;
        return this;
    }

    /**
     * Asettaa kaksi ensimmäistä komponenttia.
     * @param x x
     * @param y y
     * @return this
     */
    public Vector set(double x, double y) {
        // z and w are left as they are, unlike set(x, y, z).
        v[0] = x;
        v[1] = y;
        return this;
    }
}
