package com.fensatia.sdk.internal;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * The built-in trust anchors. They are not part of this source tree, so the list starts empty and
 * the gateway's CA certificate is added on first handshake.
 */
public final class DefaultCertificateProvider implements CertificateProvider {

    private final List<X509Certificate> certificates = new ArrayList<>();

    @Override
    public List<X509Certificate> getCertificates() {
        return certificates;
    }
}
