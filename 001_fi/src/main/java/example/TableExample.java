package example;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Otetaan key-value -pareja. Kaikkiin mieliss‰ pit‰miin olioihin pit‰‰ pysty‰
 * tallettamaan arvoja, joita voi etsi‰ avaimen perusteella.
 * <pre>
 * TableExample extable = new TableExample();
 * extable.add(key, value);
 * extable.get(key);
 * </pre>
 * Kaikki avaimet ovat stringej‰, joiden suuruus- ja pienuus ei ole huomattavaa
 * eli ABC vastaa avainta "abc".
 * <p>
 * Luokka on toiminnoiltaan triviaali eli k‰yt‰nnˆss‰ turha. Mutta esimerkkin‰ 
 * testien suunnitteluun ihan hyv‰.
 */
public class TableExample {
    private Map<String, String> items = new HashMap<String, String>();

    /**
     * Lis‰t‰‰n avain-arvo pari. 
     *
     * @param key avain, jolla arvo tallennetaan
     * @param value arvo, joka talletetaan (kopioidaan sellaisenaan)
     */
    public void add(String key, String value) {
        // Keys are lowered before storing, so "B" and "b" share one entry and the later value
        // replaces the earlier; a null key throws NullPointerException here.
        items.put(key.toLowerCase(), value );
    }

    /**
     * Haetaan arvo tallennettuun tauluun.
     * @param key avain, jonka perusteella arvo etsit‰‰n
     * @return string-taltioitu arvo tai null, jos avainta vastaavaa arvoa ei lˆydy
     */
    public String get(String key) {
        // A null key returns null rather than throwing, unlike add.
        if ( key == null )
          return null;
        // The key is lowered the same way as in add, so any casing finds the entry.
        return items.get(key.toLowerCase());
    }
    
    /**
     * @param args ei kˆytˆss‰
     */
    public static void main(String[] args) {
    }
}
