package ch.app;

/**
 * Plays a vibration pattern; repeat is the index in the pattern to repeat from, or -1 to play it once.
 */
public interface LongArrayCallback {
    void vibrate(long[] pattern, int repeat);
}
