/*
 * Holds a byte array and a descriptor string, which AttestationService.presenceAttestationRequest
 * receives as its request.
 */
package com.fensatia.sdk.attestation;

public class AttestationRequest {
    private final byte[] bytes;
    private final String descriptor;

    public AttestationRequest(byte[] bytes, String descriptor) {
        this.bytes = bytes;
        this.descriptor = descriptor;
    }

    /**
     * Returns the same array the constructor stored, not a copy, so changes to it show through
     * this request.
     */
    public byte[] getByteRepresentation() {
        return bytes;
    }

    public String getDescriptor() {
        return descriptor;
    }
}
