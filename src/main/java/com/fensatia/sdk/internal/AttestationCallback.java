/*
 * Encodes bytes as text with the UrlSafeAlphabet encoder.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.bouncycastle.util.encoders.Encoder;

import app.guard.StringLookup;

public final class AttestationCallback {
    /**
     * The encoder writes into an in-memory stream, whose bytes are decoded using the charset named
     * by a looked-up string. An IOException surfaces as a RuntimeException, and null data throws
     * at data.length.
     */
    public static String toEncodedString(byte[] data) {
        try {
            Encoder encoder = new UrlSafeAlphabet();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            encoder.encode(data, 0, data.length, stream);
            return new String(stream.toByteArray(), StringLookup.lookup(3474));
        } catch (IOException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
