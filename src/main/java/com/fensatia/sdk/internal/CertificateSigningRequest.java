package com.fensatia.sdk.internal;

/**
 * A certificate request (CertificateRequests): getAuthId its create_csr_id, valueOf the key's alias, getChallenge
 * the CSR sent with generate_certificate.
 */
public final class CertificateSigningRequest {
    public String getAuthId;
    public String valueOf;
    public String getChallenge;
}
