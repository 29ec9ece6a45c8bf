/*
 * Subclasses inherit a final getStrings that always throws UnsupportedOperationException.
 */
package com.fensatia.sdk.internal;

public abstract class CertificatePinnerBase implements StringArrayProvider {
    @Override
    public final String[] getStrings() {
        throw new UnsupportedOperationException();
    }
}
