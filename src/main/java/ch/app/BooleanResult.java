package ch.app;

/**
 * A result containing a boolean.
 */
public class BooleanResult extends UniqueMessage {

    /**
     * Set once in the constructor and final, so the result cannot change afterwards.
     */
    public final boolean success;


    public BooleanResult(boolean b) {
        success = b;
    }
}
