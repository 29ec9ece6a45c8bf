/*
 * Supplies a fixed one-certificate list. The certificate is decoded from a looked-up Base64 string
 * once, in the constructor, and the same immutable list is returned on every call.
 */
package com.fensatia.sdk.internal;

import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;

import app.guard.StringLookup;

public final class CertificateSource implements CertificateProvider {

    private final List<X509Certificate> certificates;

    public CertificateSource() {
        super();
        certificates = Collections.singletonList(CertificateUtils.parseCertificate(android.util.Base64.decode(StringLookup.lookup(2287), 2)));
    }

    @Override
    public List<X509Certificate> getCertificates() {
        return certificates;
    }
}
