/*
 * Pairs a certificate id with its certificate chain as a list.
 */
package com.fensatia.sdk;

import java.security.cert.Certificate;
import java.util.List;

public interface EmCert {
    String getEmCertId();
    List<Certificate> getCertificateChain();
}
