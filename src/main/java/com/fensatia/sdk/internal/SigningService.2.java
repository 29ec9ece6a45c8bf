/*
 * Signer contract: certificates to publish, and a signature over given bytes.
 */
package com.fensatia.sdk.internal;

public interface SigningService {

    String[] getCertificates();

    byte[] sign(byte[] data) throws Exception;
}
