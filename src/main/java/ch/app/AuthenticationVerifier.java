package ch.app;

/**
 * store saves a value for the dialog, and hasChanged tells whether the dialog differs from it
 * (true while nothing is stored).
 */
public interface AuthenticationVerifier {
    boolean hasChanged(DialogContent dialogContent);
    void store(DialogContent dialogContent);
}
