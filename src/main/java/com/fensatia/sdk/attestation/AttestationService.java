package com.fensatia.sdk.attestation;

import androidx.annotation.NonNull;

/**
 * Results arrive through the callback rather than a return value. Neither argument may be null.
 */
public interface AttestationService {

    /**
     * Perform attestation over the provided data.
     */
    void presenceAttestationRequest(@NonNull AttestationRequest request, @NonNull AttestationCallback callback);

}
