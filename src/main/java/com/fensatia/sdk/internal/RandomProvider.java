package com.fensatia.sdk.internal;

import java.security.SecureRandom;

public final class RandomProvider {
    private RandomProvider() {
    }

    /** The given source, or a new one when none is given. */
    public static SecureRandom resolve(SecureRandom random) {
        return random != null ? random : new SecureRandom();
    }
}
