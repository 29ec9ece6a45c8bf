/*
 * Unchecked exception with no message or cause. TokenCodec methods declare it.
 */
package ch.app;

public final class CryptoException extends RuntimeException {
    public CryptoException() {
    }

}
