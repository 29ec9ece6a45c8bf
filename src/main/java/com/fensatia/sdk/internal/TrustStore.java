/*
 * Declares a certificate trust store that answers per-certificate trust queries, returns its
 * certificates as a set, and registers a TrustedCertificateCallback.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.TrustedCertificateCallback;

import java.security.cert.Certificate;
import java.util.Set;

public interface TrustStore {
    boolean isTrusted(Certificate cert);
    Set<Certificate> getCertificates();
    void registerCallback(@NonNull TrustedCertificateCallback callback);
}
