/*
 * Enumerates encrypted storage entries, each pairing a module name with a secret component string.
 * fromValue maps a module name back to its constant.
 */
package ch.clx.map.security;

import androidx.annotation.Nullable;

/**
 * All used encrypted storage params are defined here.
 */
public enum EncryptedStorageParams {
    /**
     * Module: DeviceAuth
     */
    DEVICE_AUTH_STORAGE("DeviceAuth", "app.id"),

    /**
     * Module: PushTANAuthenticator
     */
    PUSHTAN_AUTH_STORAGE("PushTANAuthenticator", "PushTANAuthenticator.PushTANEntryKey"),

    /**
     * Module: FotoTANAuthenticator
     */
    FOTOTAN_AUTH_STORAGE("FotoTANAuthenticator", "FotoTANAuthenticator.FotoTANEntryKey"),

    /**
     * Module: DeviceManager
     */
    DEVICE_MANAGER_STORAGE("DeviceManager", "DeviceManager.DeviceManagerEntryKey"),


    /**
     * Module: Biometric
     */
    BIOMETRIC("Biometric", "BiometricStorage.BiometricEntryKey"),


    /**
     * Module: Fingerprint
     */
    FINGERPRINT("Fingerprint", "BiometricStorage.FingerprintEntryKey"),

    /**
     * Module: Pin
     */
    PIN("Pin", "PinStorage.PinEntryKey"),


    TEST("SomeStorage", "");

    /**
     * Set only by the constructor; getName() exposes it, and fromValue matches against it.
     */
    private String name;
    private String secretComponent;

    EncryptedStorageParams(String name, String secretComponent) {
        this.name = name;
        this.secretComponent = secretComponent;
    }

    /**
     * Scans every constant in declaration order and compares the argument with the module name
     * field, not with the enum's own name(). For example, fromValue("Pin") returns PIN, while
     * fromValue("PIN") returns null. A null argument also yields null, because equals(null) is
     * false for every entry.
     */
    @Nullable
    public static EncryptedStorageParams fromValue(String value) {
        for (EncryptedStorageParams storageParams : EncryptedStorageParams.values()) {
            if (storageParams.getName().equals(value)) {
                return storageParams;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getSecretComponent() {
        return secretComponent;
    }
}
