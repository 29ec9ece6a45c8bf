/*
 * Exposes trusted certificates synchronously (deprecated) or through a callback, and checks a
 * single certificate.
 */
package com.fensatia.sdk;

import java.security.cert.Certificate;
import java.util.Set;

public interface CertificatePinner {
    @Deprecated
    Set<Certificate> getTrustedCertificates();

    void getTrustedCertificates(TrustedCertificateCallback trustedCertificateCallback);

    boolean isTrustedCertificate(Certificate certificate);
}
