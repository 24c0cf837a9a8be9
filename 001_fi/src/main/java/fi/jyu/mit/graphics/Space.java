package fi.jyu.mit.graphics;

/**
 * Piirtoalue, jolle kokoelma välittää uudelleenpiirtokehotukset.
 */
public interface Space {

    /**
     * Pyytää alueen uudelleenpiirtoa.
     */
    void redraw();
}
