/*
 * Single-method contract resolving an identifier, request and qualifier to a non-null result.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface CertificateLookup {
    @NotNull
    CertificateLookupResult resolve(@NotNull String identifier, @NotNull CertificateLookupRequest request, @NotNull String qualifier);
}
