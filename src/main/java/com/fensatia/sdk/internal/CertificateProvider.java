package com.fensatia.sdk.internal;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Supplies a list of X.509 certificates; order and mutability depend on implementations.
 */
public interface CertificateProvider {
    List<X509Certificate> getCertificates();
}
