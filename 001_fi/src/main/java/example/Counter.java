package example;

/**
 * Laskurin esimerkki. Huom! Ei ole teht‰v‰ muodostaa hiekkalaatikkoa. T‰ss‰ oleva
 * esimerkki kattaa hyvin myˆs esimerkin testaamisen.
 */
public class Counter {
    private int count = 0;
    private int max   = 0;
    private int min   = 0;
    private int sum   = 0;
    private final int maxN;

    /**
     * Tehd‰‰n laskuri
     * @param maxInt mahdollisten alkioiden lukum‰‰r‰. 
     */
    public Counter(int maxInt) {
        maxN = maxInt;
    }

    /**
     * Lis‰t‰‰n luku laskuriin.
     * @param i kokonaisluku
     */
    public void add(int i) {
        // Once maxN values are held, further values are dropped without touching any total; a maxN
        // of zero or less accepts nothing.
        if (count >= maxN)
            return;
        sum += i;
        count += 1;
        // The first accepted value seeds both extremes, so the initial 0 never counts: adding only
        // -1 gives max -1, not 0. While empty, max and min read 0.
        if (count == 1) {
            max = i;
            min = i;
        }
        if (max < i)
            max = i;
        if (min > i)
            min = i;
    }

    /**
     * Palauttaa laskuriin lis‰ttyjen alkioiden lukum‰‰r‰n.
     * @return lukum‰‰r‰
     */
    public int getCount() {
        return count;
    }

    /**
     * Palauttaa laskuriin lis‰ttyjen suurimman alkioiden arvon
     * @return max -arvo
     */
    public int getMax() {
        return max;
    }

    /**
     * Palauttaa laskuriin lis‰ttyjen pienimm‰n alkioiden arvon
     * @return min -arvo
     */
    public int getMin() {
        return min;
    }

    /**
     * Palauttaa laskuriin lis‰ttyjen alkioiden summan
     * @return sum -arvo
     */
    public int getSum() {
        return sum;
    }

    /**
     * Palauttaa laskuriin lis‰ttyjen alkioiden keskiarvon
     * @return keskiarvo
     */
    public double getAvg() {
        if (this.getCount() > 0)
            return (double)this.getSum()/this.getCount();
        // An empty counter reports 0.0 instead of dividing 0 by 0.
        return 0.0;
    }
}
