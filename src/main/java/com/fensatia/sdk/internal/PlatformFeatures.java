package com.fensatia.sdk.internal;

import java.security.Security;

/**
 * What the platform's keystore offers at a given API level.
 */
public final class PlatformFeatures {

    private final int sdkInt;

    public PlatformFeatures(int sdkInt) {
        this.sdkInt = sdkInt;
    }

    public boolean hasKeystore() {
        return sdkInt >= 23;
    }

    /** A keystore whose keys never leave it: the platform must also provide it. */
    public boolean hasStrongKeystore() {
        return hasKeystore() && hasProvider();
    }

    static boolean hasProvider() {
        return Security.getProvider(KeystoreKeys.PROVIDER) != null;
    }
}
