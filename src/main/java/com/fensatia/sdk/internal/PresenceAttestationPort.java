package com.fensatia.sdk.internal;

/**
 * Sends a signed presence attestation for a file (PresenceAttestationSender).
 */
public interface PresenceAttestationPort {
    void send(String signedData, String fileDescriptor, PresenceAttestationCallback callback);
}
