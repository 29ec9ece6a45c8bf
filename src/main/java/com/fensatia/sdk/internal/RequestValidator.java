package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.attestation.AttestationRequest;

/**
 * A check an attestation request must pass before it is sent; null means it passes.
 */
public interface RequestValidator {
    Error validate(AttestationRequest request);
}
