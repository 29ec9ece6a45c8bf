/*
 * Declares a lookup from an attestation request to an SDK Error. The result may be null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ErrorResolver {
    @Nullable
    com.fensatia.sdk.Error resolve(@NotNull com.fensatia.sdk.attestation.AttestationRequest arg1);
}
