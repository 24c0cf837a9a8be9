package fi.jyu.mit.graphics;

/**
 * Kiertomatriisi.
 */
public class RotMatrix extends Matrix {

  /**
   * Kierto akselin ympäri, positiivinen kulma vastapäivään akselin positiiviselta puolelta
   * katsottuna.
   * @param axis Axis.X, Axis.Y tai Axis.Z
   * @param deg kulma asteina
   */
  public RotMatrix(int axis, double deg) {
    // Math.cos of 90 degrees gives about 6e-17, not 0, so right-angle results carry tiny
    // remainders.
    double rad = Math.toRadians(deg);
    double c = Math.cos(rad);
    double s = Math.sin(rad);
    // The two other axes in cyclic order (X: y, z; Y: z, x; Z: x, y), so i turns towards j.
    int i = (axis + 1) % 3;
    int j = (axis + 2) % 3;
    set(i, i, c);
    set(i, j, -s);
    set(j, i, s);
    set(j, j, c);
  }
}
