package com.fensatia.sdk.internal;

import app.guard.L;

final class DigestLookup {
    public DigestLookup() {
    }

    /**
     * Exact, case-sensitive name match. Any other name throws IllegalArgumentException, and a null
     * name throws NullPointerException.
     */
    public static ObjectIdentifier lookup(String name) {
        if (name.equals(L.a(1931))) {
            return DigestIdentifiers.primary;
        }
        if (name.equals("SHA-512")) {
            return DigestIdentifiers.sha512;
        }
        if (name.equals("SHAKE128")) {
            return DigestIdentifiers.shake128;
        }
        if (name.equals("SHAKE256")) {
            return DigestIdentifiers.shake256;
        }
        throw new IllegalArgumentException("unrecognized digest: " + name);
    }
}
