/*
 * Exposes a TrustStore through the public CertificatePinner interface and forwards each call to
 * the store without change: trust checks, the current certificate set and callback registration.
 */
package com.fensatia.sdk.internal;

import java.security.cert.Certificate;
import java.util.Set;

public final class CertificatePinnerAdapter implements com.fensatia.sdk.CertificatePinner {
    private final TrustStore delegate;

    public CertificatePinnerAdapter(TrustStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isTrustedCertificate(Certificate certificate) {
        return this.delegate.isTrusted(certificate);
    }

    @Override
    public final Set<Certificate> getTrustedCertificates() {
        return this.delegate.getCertificates();
    }

    /**
     * Despite its getter name, this overload only registers the callback with the store.
     */
    @Override
    public final void getTrustedCertificates(com.fensatia.sdk.TrustedCertificateCallback callback) {
        this.delegate.registerCallback(callback);
    }
}
