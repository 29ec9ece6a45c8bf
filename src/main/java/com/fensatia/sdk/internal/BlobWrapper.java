package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Wraps a BlobData instance as a Blob.
 */
public abstract class BlobWrapper extends Blob implements Payload {
    /**
     * The BlobData instance which this BlobWrapper wraps.
     */
    final BlobData data;

    /**
     * Instantiates a new BlobWrapper which wraps the passed BlobData instance.
     *
     * @param data the BlobData instance which this BlobWrapper wraps
     */
    public BlobWrapper(BlobData data) {
        // Only BlobData with tag 64 may be wrapped, and any other tag throws
        // IllegalArgumentException. A null data throws NullPointerException at this check.
        if (64 != data.tag) {
            throw new IllegalArgumentException();
        }
        this.data = data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Blob self() {
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean sameAs(Blob b) {
        // The given Blob.
        BlobData that;
        // If a BlobWrapper...
        if (b instanceof BlobWrapper) {
            // Cast and unwrap.
            BlobWrapper tb = (BlobWrapper) b;
            // Another wrapper is compared by its wrapped data, so two wrappers around the same
            // BlobData count as the same.
            that = tb.data;
            // Otherwise, if a BlobData...
        } else if (b instanceof BlobData) {
            // Cast.
            that = (BlobData) b;
            // Return false.
        } else {
            // Any other Blob, and also null, is never the same, because instanceof is false for
            // null.
            return false;
        }
        // Return.
        return data == that || data.sameAs(that);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isInitialized() {
        return data.isInitialized();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeTo(Output output, boolean includeFlags) throws IOException {
        data.writeTo(output, includeFlags);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int serializedSize(boolean includeFlags) throws IOException {
        return data.serializedSize(includeFlags);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash is delegated to the wrapped data, so a wrapper and its BlobData give the same
        // value.
        return data.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Blob snapshot() {
        // snapshot and toBlobCopy cast the wrapped result to BlobData. A result of any other type
        // fails with ClassCastException.
        return new BlobSnapshot((BlobData) data.snapshot());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Blob toBlobCopy() {
        return new BlobCopy((BlobData) data.toBlobCopy());
    }
}
