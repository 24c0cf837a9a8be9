package fi.jyu.mit.Music;

/**
 * Prints the key and duration of each note of the sequence given as argument.
 */
public class NoteExample 
{
    /**
     * @param args the note sequence, e.g. "C4E4G4 C#5A"
     */
    public static void main(String[] args)
    {
        // The arguments are joined with spaces, which the parser skips. Names without a digit get
        // octave 4.
        for (Note note : new MidiPlayer(false).getNotes(String.join(" ", args), 4, 0.25))
            System.out.println(note.getKey() + " " + note.getDuration());
    }
}
