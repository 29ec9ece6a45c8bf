package ch.app;

/**
 * The array is passed with a separate length argument.
 */
public interface LongArrayCallback {
    void onValues(long[] bytes, int length);
}
