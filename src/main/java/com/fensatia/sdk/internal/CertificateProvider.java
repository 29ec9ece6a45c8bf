package com.fensatia.sdk.internal;

import java.security.cert.X509Certificate;
import java.util.List;

public interface CertificateProvider {
    /** The trust anchors the gateway's certificates must chain to. */
    List<X509Certificate> getCertificates();
}
