package fi.jyu.mit.Music;

/**
 * One parsed note: its MIDI key number and its duration.
 */
public class Note 
{
    /**
     * The key is stored as given, with no range check.
     */
    private final int key;
    private final double duration;

    /**
     * @param key the MIDI key number, 60 for C4
     * @param duration the duration
     */
    public Note(int key, double duration)
    {
        // Both fields are final, so a Note never changes after construction.
        this.key = key;
        this.duration = duration;
    }

    /**
     * @return the MIDI key number
     */
    public int getKey()
    {
        return key;
    }

    /**
     * @return the duration
     */
    public double getDuration()
    {
        return duration;
    }
}
