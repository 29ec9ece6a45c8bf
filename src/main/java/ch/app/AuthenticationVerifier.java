package ch.app;

/**
 * store saves a value for the dialog, and verify checks the dialog against it.
 */
public interface AuthenticationVerifier {
    boolean verify(DialogContent dialogContent);
    void store(DialogContent dialogContent);
}
