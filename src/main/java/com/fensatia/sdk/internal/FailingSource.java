package com.fensatia.sdk.internal;

/**
 * An implementation of DataSource which fails.
 */
final class FailingSource implements DataSource {
    /**
     * The failure message.
     */
    private final String message;

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] read(byte[] buf) throws Exception {
        // Every read fails. buf is never touched, and the stored message, which may be null,
        // becomes the exception message.
        throw new Exception(message);
    }

    private static int seedA = 1;

    private static int seedB = 0;

    /**
     * {@inheritDoc}
     */
    @Override
    public final String[] names() {
        // seedB is never written in this class, so the sum is always 9, which is odd. This method
        // therefore always returns an empty array.
        int seed = seedB + 9;
        seedA = seed % 128;
        return new String[seed % 2 == 0 ? 1 : 0];
    }

    /**
     * Instantiates a new FailingSource with a message.
     *
     * @param message The message.
     */
    public FailingSource(String message) {
        // Set.
        this.message = message;
    }
}
