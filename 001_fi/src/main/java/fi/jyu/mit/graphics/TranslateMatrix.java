package fi.jyu.mit.graphics;

/**
 * Siirtomatriisi.
 */
public class TranslateMatrix extends Matrix {

  /**
   * Siirto akseleittain.
   * @param sx siirto akselille X
   * @param sy siirto akselille Y
   * @param sz siirto akselille Z
   */
  public TranslateMatrix(double sx, double sy, double sz) {
    // Points are column vectors, so the translation goes into column 3.
    set(0, 3, sx);
    set(1, 3, sy);
    set(2, 3, sz);
  }
}
