package com.fensatia.sdk.internal;

/**
 * A certificate request (CertificateRequests): createCsrId its create_csr_id, alias the key's alias, csr
 * the CSR sent with generate_certificate.
 */
public final class CertificateSigningRequest {
    public String createCsrId;
    public String alias;
    public String csr;
}
