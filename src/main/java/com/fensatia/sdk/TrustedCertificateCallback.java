/*
 * Receives the set of trusted certificates when retrieval completes.
 */
package com.fensatia.sdk;

import java.security.cert.Certificate;
import java.util.Set;

public interface TrustedCertificateCallback {
    void onComplete(Set<Certificate> trustedCerts);
}
