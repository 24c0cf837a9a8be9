/*
 * Checks that MidiPlayer.getNotes turns a random string of note names, each followed by a
 * one-digit octave, into exactly one Note per name.
 */
package fi.jyu.mit.Music;

import java.util.Random;
import java.util.Vector;

import junit.framework.TestCase;

public class NoteParserTest extends TestCase 
{
    private static MidiPlayer soundSystem = new MidiPlayer(false);

    /**
     *
     * @param count - Tone count in the sequence
     * @return A random note sequence
     */
    private String genRandomNoteSequence(int count)
    {
        // Random notes generation
        StringBuffer sb = new StringBuffer();
        int totalNotes = MidiPlayer.Notes.length;
        Random r = new Random(System.currentTimeMillis());
        for(int i = 0 ; i < count ; i++)
        {
            int noteIndex = r.nextInt(totalNotes);
            int octave = r.nextInt(8);
            sb.append(MidiPlayer.Notes[noteIndex]);
            // The octave comes from 0 to 7 and is shifted up by one, so each note is written as a
            // name followed by a single digit from 1 to 8.
            sb.append(octave+1);
        }
        return sb.toString();
    }

    public void testNoteParser()
    {
        Random r = new Random(System.currentTimeMillis());
        // Count runs from 0 to 511, so an empty sequence that should parse to zero notes can
        // occur.
        int count = r.nextInt(512);
        String seq = genRandomNoteSequence(count);
        Vector<Note> parsed = soundSystem.getNotes(seq, 4, 0.25);
        assertEquals(count,parsed.size());

    }

}
