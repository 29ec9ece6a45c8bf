package com.fensatia.sdk.internal;

/**
 * Checked exception that keeps its cause in its own field, reported by
 * {@link #getCause()}.
 */
public class SdkException extends Exception {
    /**
     * getCause reports this field rather than the superclass cause, so initCause does not change
     * what getCause returns.
     */
    private Throwable cause;


    /**
     * Constructs a {@code SdkException} with the specified detail
     * message and cause.
     *
     * @param message the detail message
     * @param cause   the cause, or {@code null}
     */
    public SdkException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * Constructs a {@code SdkException} with the specified detail
     * message and no cause.
     *
     * @param message the detail message
     */
    public SdkException(String message) {
        // The cause stays null, and getCause returns null.
        super(message);
    }


    /**
     * Constructs a {@code SdkException} with {@code null}
     * as its detail message.
     */
    public SdkException() {
        super();
    }


    @Override
    public Throwable getCause() {
        return cause;
    }
}
