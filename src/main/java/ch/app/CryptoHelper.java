package ch.app;

import androidx.annotation.NonNull;

/**
 * Answers the device authenticator's messages: each takes the request JWT and returns the response JWT.
 */
public interface CryptoHelper {
    /**
     * Activates the device: a new key pair, answered to the activation request.
     */
    String activate(final @NonNull String jwt);

    /**
     * Answers an authentication request with the device key.
     */
    String authenticate(final @NonNull String jwt);

    String renewServerKey(final @NonNull String jwt);

    void reset();

    /**
     * @return `true` if the device holds its key pair, `false` otherwise
     */
    boolean isReady();
}
