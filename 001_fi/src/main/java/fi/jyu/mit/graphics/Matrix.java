package fi.jyu.mit.graphics;

/**
 * Matriisilaskentaa nelj‰ll‰ sarakkeella ja vastaavasti rivill‰.
 */
public class Matrix {

  /**
   * VSIZE kertoo matriisin ja vektorin koon.
   */
  protected static final int VSIZE = 4;

  /**
   * Always 4 by 4, so points and transforms use homogeneous coordinates.
   */
  private double[][]         mat   = new double[VSIZE][VSIZE];

  
  /**
   *  Allokoi identiteettimatriisin.
   */
  public Matrix() {
    ident();
  }
  
  /**
   * Allokoi matriisin ja sijoittaa sille arvoja.
   * @param M arvot, mitk‰ sijoitetaan kopioksi
   */
  public Matrix(Matrix M){
    // Values are copied entry by entry, so later changes to M do not affect this matrix; a null M
    // throws NullPointerException.
    for (int r = 0; r < VSIZE; r++)
      for (int s = 0; s < VSIZE; s++)
        this.mat[r][s] = M.mat[r][s];
  }
  
  /**
   * Muuttaa matriisin identiteettimatriisiksi.
   */
  protected final void ident() {
    // Being final, this cannot be overridden, so the constructor always gets a true identity; all
    // 16 entries are cleared before the diagonal is set to 1.
    for (int r = 0; r < VSIZE; r++)
      for (int s = 0; s < VSIZE; s++)
        mat[r][s] = 0.0;
    for (int r = 0; r < VSIZE; r++)
      mat[r][r] = 1.0;
  }
  
  
  /**
   * Palauttaa rivin kopion.
   * @param rivi mink‰ rivin tiedot palautetaan
   * @return vektori
   */
  public Vector row(int rivi) {
    // The returned Vector holds copied values; changing it leaves the matrix alone.
    Vector v = new Vector();
    for (int sarake = 0; sarake < VSIZE; sarake++)
      v.set(sarake, mat[rivi][sarake]);
    return v;
  }

  /**
   * Palauttaa sarakkeen kopion.
   * @param sarake mink‰ sarakkeen tiedot palautetaan
   * @return vektori
   */
  public Vector column(int sarake) {
    Vector v = new Vector();
    for (int rivi = 0; rivi < VSIZE; rivi++)
      v.set(rivi, mat[rivi][sarake]);
    return v;
  }

  /** 
   * Palauttaa kentti‰ paikasta <em>r,s</em>.
   * @param r kentti‰, haettava rivi
   * @param s kentti‰, haettava sarake
   * @return arvo
   */
  public double m(int r, int s) {
    // r and s must be 0 to 3; others throw ArrayIndexOutOfBoundsException.
    return mat[r][s];
  }
  
  /** 
   * Asettaa kentti‰n paikkaan <em>r,s</em> arvon <em>d</em>.
   * @param r kentti‰, haettava rivi
   * @param s kentti‰, haettava sarake
   * @param d arvo
   */
  protected void set(int r, int s, double d) {
    mat[r][s] = d;
  }

  /**
   * Kertolaskun palautus allokoimalla uuden matriisin.
   * @param b kerroin
   * @return this * b, tai this jos b on null
   * @see #multiply(Matrix,Matrix)
   */
  public Matrix multiply(Matrix b) {
    // A null factor returns this same object, not a copy, so changing the result changes this
    // matrix.
    if (b == null)
      return this;
    return multiply(b, new Matrix());
  }

  /**
   * Kertolasku.
   * <pre>
   *   c = this * b
   * </pre>
   * 
   * @param b kerroin, jolla t‰m‰ matriisi kerrotaan.
   * @param c tulosmatriisi
   * @return tulosmatriisi
   */
  public Matrix multiply(Matrix b, Matrix c) {
    // c must be a different object from this and b, since each entry is written while others are
    // still read; the fresh matrix from multiply(Matrix) always meets this.
    for (int r = 0; r < VSIZE; r++)
      for (int s = 0; s < VSIZE; s++) {
        double sum = 0.0;
        for (int i = 0; i < VSIZE; i++){
            sum += mat[r][i]*b.mat[i][s];
        }
        c.mat[r][s] = sum;
      }
    return c;
  }

  /**
   * Kertolasku sis‰iseen muistialueeseen.
   * 
   * <pre>
   *   this = this * b
   * </pre>
   * 
   * Rivin tulos lasketaan ensin apuvektoriin, koska rivin alkioita
   * tarvitaan koko rivin laskennan ajan.
   * 
   * @param b kerroin
   * @return this
   */
  public Matrix multiplyThis(Matrix b) {
    // Only row r of this matrix is read while row r is computed, so one row buffer is enough even
    // though earlier rows are already overwritten.
    double[] row = new double[VSIZE];
    for (int r = 0; r < VSIZE; r++) {
      for (int s = 0; s < VSIZE; s++) {
        double sum = 0.0;
        for (int i = 0; i < VSIZE; i++) 
            sum += mat[r][i]*b.mat[i][s];
        row[s] = sum;
      }
      for (int s = 0; s < VSIZE; s++) mat[r][s] = row[s];
    }
    return this;
  }

  /**
   * Kertolasku.
   * @param b kerroin, mill‰ matriisi kerrotaan.
   * @return (A) * (b)
   * @see #multiply(Matrix,Matrix)
   */
  public Vector multiply(Vector b) {
    Vector y = new Vector();
    // Points are column vectors: result entry r is the dot product of matrix row r with b.
    for (int r = 0; r < VSIZE; r++) {
      double sum = 0.0;
      for (int s = 0; s < VSIZE; s++){
        sum += mat[r][s]*b.a(s);
      } 
      y.set(r, sum);
    }
    return y;
  }

  /**
   * Kertolasku, allokoimaton versio.
   * @param b kerroin, mill‰ kerrotaan (annetaan allokoituna vektorina)
   * @param y mihin tulos sijoitetaan, y = Ax  (annetaan allokoituna vektorina)
   * @return (A) * (b) = (y) 
   * @see #multiply(Matrix,Matrix)
   */
  public Vector multiply(Vector b, Vector y) {
    for (int r = 0; r < VSIZE; r++) {
      double sum = 0.0;
      for (int s = 0; s < VSIZE; s++){
        sum += mat[r][s]*b.a(s);
      } 
      y.set(r, sum);
    }
    return y;
  }
  
  /**
   * Laskee muunnoksen x- ja y-komponentit ja pyˆrist‰‰ ne kokonaisluvuiksi.
   * @param b kerroin y = Ax   (homogeniset pisteet)  
   * @param iy mihin tulos sijoitetaan
   * @return y = Ax (homogeniset pisteet)
   * @see #multiply(Matrix,Matrix)
   */
  public SPoint transform(Vector b, SPoint iy) {
      double sum0 = 0.0;
      double sum1 = 0.0;

      // Only rows 0 and 1 are used; z and the fourth component are neither computed nor divided
      // by.
      for (int s = 0; s < VSIZE; s++){
          sum0 += mat[0][s]*b.a(s);
      }
      for (int s = 0; s < VSIZE; s++){
          sum1 += mat[1][s]*b.a(s);
      }
      // Math.round rounds halves upward: 2.5 gives 3, -2.5 gives -2.
      return iy.set((int)Math.round(sum0), (int)Math.round(sum1));
  }
  
  
  /**
   * Laskee muunnoksen x- ja y-komponentit.
   * @param b kerroin y = Ax   (homogeniset)
   * @param iy mihin tulos sijoitetaan
   * @return y = Ax (homogeniset)
   * @see #multiply(Matrix,Matrix)
   */
  public Vector transform(Vector b, Vector iy) {
      double sum0 = 0.0;
      double sum1 = 0.0;

      for (int s = 0; s < VSIZE; s++){
          sum0 += mat[0][s]*b.a(s);
      }
      for (int s = 0; s < VSIZE; s++){
          sum1 += mat[1][s]*b.a(s);
      }
      return iy.set(sum0, sum1);
  }
   

  /**
   * Muuntaa pisteen (x,y,z) ikkunakoordinaatteihin.
   * @param x ensimm‰inen komponentti
   * @param y toinen komponentti
   * @param z kolmaskomponentti
   * @return muunnoksen lopputulos
   */
  public SPoint transform(double x, double y, double z) {
   Vector vr = new Vector(x,y,z);
   SPoint sp = new SPoint(0,0);
   return this.transform(vr,sp);
  }
  
  /**
   * Maatriisitulo pisteess‰.  
   * @param x1 mist‰ lasketaan
   * @param y1 mist‰ lasketaan
   * @param z1 mist‰ lasketaan
   * @param vr koordinaatti (potentiaalinen valmis muunnos homogeenisesti)
   * @param sp tehdyt koordinaatit (yhtenev‰ piste ikkuna-ystem‰ss‰)
   * @return sama kuin piste 
   */
   public SPoint transform(double x1, double y1, double z1, Vector vr, SPoint sp) {
     // vr is filled with the point and sp receives the result, so both are reused rather than
     // allocated.
     return this.transform(vr.set(x1,y1,z1),sp);
   }


   /**
    * Maatriisitulo pisteess‰.  
    * @param x1 mist‰ lasketaan
    * @param y1 mist‰ lasketaan
    * @param z1 mist‰ lasketaan
    * @param vr koordinaatti (potentiaalinen valmis muunnos homogeenisesti)
    * @param sp tehdyt koordinaatit (yhtenev‰ piste ikkuna-ystem‰ss‰)
    * @return sama kuin piste 
    */
    public Vector transform(double x1, double y1, double z1, Vector vr, Vector sp) {
      return this.transform(vr.set(x1,y1,z1),sp);
    }
   
   /**
   * Muuntaa RPoint-pisteen ikkunakoordinaatteihin.
   * @param p piste, joka transformoidaan p = Mp
   * @return muunnoksen lopputulos
   */
  public SPoint transform(RPoint p) {
    SPoint sp = new SPoint(0,0);
    return this.transform(p, sp);
  } 
  
  /**
   * Tekee matriisista tekstin. 
   */
   @Override
   public String toString() {
       // The identity prints as "(  1.0 0.0 0.0 0.0 )" on its first line, one row per line.
       StringBuilder sb = new StringBuilder();
       for (int r = 0; r < VSIZE; r++) {
           sb.append("( ");
           for (int s = 0; s < VSIZE; s++)
               sb.append(" "+mat[r][s]);
           sb.append(" )\n");
       }
       return sb.toString();
   }

}
