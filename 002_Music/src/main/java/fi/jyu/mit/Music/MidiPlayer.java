package fi.jyu.mit.Music;

import java.util.Vector;

/**
 * Reads note sequences such as "C4E4G4" into notes.
 */
public class MidiPlayer 
{
    /** The names of an octave from C upward. */
    public static final String[] Notes = { "C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B" };

    private final boolean soundOn;

    /**
     * @param soundOn whether sound is on
     */
    public MidiPlayer(boolean soundOn)
    {
        this.soundOn = soundOn;
    }

    /**
     * Reads a sequence of note names, each optionally followed by one octave digit.
     * @param sequence the notes, e.g. "C#4A"
     * @param octave the octave of a name without a digit
     * @param duration the duration of every note
     * @return the notes in sequence order
     */
    public Vector<Note> getNotes(String sequence, int octave, double duration)
    {
        Vector<Note> notes = new Vector<Note>();
        int i = 0;
        // An empty sequence returns an empty vector.
        while (i < sequence.length())
        {
            // The longest name that matches, so "C#" is not read as "C".
            int index = -1;
            for (int n = 0; n < Notes.length; n++)
                if (sequence.startsWith(Notes[n], i) && (index < 0 || Notes[n].length() > Notes[index].length()))
                    index = n;
            if (index < 0)
            {
                // A character that starts no name is skipped.
                i++;
                continue;
            }
            i += Notes[index].length();
            int noteOctave = octave;
            // Only one digit is read. In "C10" the octave is 1, and the "0" is then skipped as a
            // character that starts no name.
            if (i < sequence.length() && sequence.charAt(i) >= '0' && sequence.charAt(i) <= '9')
                noteOctave = sequence.charAt(i++) - '0';
            // key = 12 * (octave + 1) + index. For example, C4 gives 60, A4 gives 69 and B3 gives
            // 59. Names are matched case-sensitively, so lowercase letters are skipped.
            notes.add(new Note(Notes.length * (noteOctave + 1) + index, duration));
        }
        return notes;
    }
}
