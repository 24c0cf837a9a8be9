package fi.jyu.mit.graphics;

/**
 * Skaalausmatriisi.
 */
public class ScaleMatrix extends Matrix {

  /**
   * Skaalaus akseleittain.
   * @param dx skaala akselille X
   * @param dy skaala akselille Y
   * @param dz skaala akselille Z
   */
  public ScaleMatrix(double dx, double dy, double dz) {
    set(0, 0, dx);
    set(1, 1, dy);
    set(2, 2, dz);
  }
}
