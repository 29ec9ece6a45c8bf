package com.fensatia.sdk.internal;

public interface CertificateLookupRequest {
}
