/*
 * Maps a digest algorithm name to its object identifier constant in Oids and throws
 * IllegalArgumentException for any name other than the four matched here.
 */
package com.fensatia.sdk.internal;

import app.guard.L;

final class DigestLookup {
    public DigestLookup() {
    }

    public static ObjectIdentifier lookup(String name) {
        if (name.equals(L.a(1931))) {
            return Oids.ROOT_2_1;
        }
        if (name.equals("SHA-512")) {
            return Oids.ROOT_2_3;
        }
        if (name.equals("SHAKE128")) {
            return Oids.ROOT_2_11;
        }
        if (name.equals("SHAKE256")) {
            return Oids.ROOT_2_12;
        }
        // Matching uses exact, case-sensitive String.equals, so "sha-512" ends up here.
        throw new IllegalArgumentException("unrecognized digest: " + name);
    }
}
