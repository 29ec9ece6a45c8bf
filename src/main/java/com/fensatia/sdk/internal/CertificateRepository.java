package com.fensatia.sdk.internal;

import java.util.Set;

/**
 * The encoded certificates trusted for an auth id, and those received but not yet added.
 */
public interface CertificateRepository {
    Set<String> getCertificates(String authId);

    Set<String> getNewCertificates(String authId);

    void addCertificate(String authId, String certificate);
}
