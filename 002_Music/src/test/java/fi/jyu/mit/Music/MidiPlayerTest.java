package fi.jyu.mit.Music;

import java.util.Vector;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests of the parse rules.
 */
public class MidiPlayerTest 
{
    /**
     * Sharps are one note, a name without a digit takes the given octave, and other characters
     * are skipped.
     */
    @Test
    public void testParseRules()
    {
        Vector<Note> notes = new MidiPlayer(false).getNotes("C4C#4A x B3", 4, 0.5);
        // C4 = 60, C#4 = 61 rather than C followed by junk, A takes octave 4 = 69, " x " is
        // skipped, and B3 = 59.
        int[] keys = { 60, 61, 69, 59 };
        Assert.assertEquals(keys.length, notes.size());
        for (int i = 0; i < keys.length; i++)
        {
            Assert.assertEquals(keys[i], notes.get(i).getKey());
            Assert.assertEquals(0.5, notes.get(i).getDuration(), 0);
        }
    }
}
