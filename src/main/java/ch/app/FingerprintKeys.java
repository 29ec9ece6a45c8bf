/*
 * Fingerprint string constants: one group name and five keys, two of which end in an Android
 * suffix. All are compile-time constants, and INSTANCE is a single shared object of this class
 * whose members are otherwise all static.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public final class FingerprintKeys {
    @NotNull
    public static final String FINGERPRINT_GROUP = "Fingerprint";
    @NotNull
    public static final String FINGERPRINT_PROVIDE_KEY = "fingerprint_provide";
    @NotNull
    public static final String FINGERPRINT_INVALID_KEY = "fingerprint_invalid";
    @NotNull
    public static final String FINGERPRINT_CANCEL_KEY = "fingerprint_cancel";
    @NotNull
    public static final String FINGERPRINT_SET_KEY = "fingerprint_set_android";
    @NotNull
    public static final String FINGERPRINT_TITLE_KEY = "fingerprint_title_android";
    @NotNull
    public static final FingerprintKeys INSTANCE = new FingerprintKeys();
}
