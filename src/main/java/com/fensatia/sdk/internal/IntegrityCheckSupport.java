package com.fensatia.sdk.internal;

import app.guard.StringLookup;

/**
 * Detects which Google services are available for app integrity verification.
 */
public final class IntegrityCheckSupport {

    /**
     * Returns true if Play Integrity is available on this device.
     */
    public static boolean isPlayIntegrityAvailable() {
        final String availableMessage = StringLookup.lookup(4064);
        // Availability here means the class can be loaded by name. A ClassNotFoundException yields
        // false.
        try {
            Class.forName("com.google.android.play.core.integrity.IntegrityManager");
            SdkLog.log(android.util.Log.INFO, availableMessage);
            return true;
        } catch (final ClassNotFoundException ignored) {
            SdkLog.log(android.util.Log.INFO, "Play Integrity is not available on this device");
            return false;
        }
    }

    /**
     * Returns the attestation type to use.
     * Prefers Play Integrity, falls back to SafetyNet if configured and available.
     *
     * @return "GOOGLE_PLAY_INTEGRITY", "GOOGLE_SAFETYNET", or "NONE"
     */
    public static String getAttestationType(final com.fensatia.sdk.SecurityConfig config) {
        // Play Integrity wins whenever it is available. The config is read only on the fallback
        // path.
        if (isPlayIntegrityAvailable()) {
            return "GOOGLE_PLAY_INTEGRITY";
        }
        // Fall back to SafetyNet only if the app has configured a SafetyNet API key
        // and SafetyNet is available on the device
        final String safetyNetApiKey = config.getSafetyNetApiKey();
        // A null or empty key yields NONE even when SafetyNet loads. SafetyNet is probed and
        // logged before the key is checked.
        if (isSafetyNetAvailable() && safetyNetApiKey != null && !safetyNetApiKey.isEmpty()) {
            return "GOOGLE_SAFETYNET";
        }
        return "NONE";
    }

    private static boolean isSafetyNetAvailable() {
        try {
            Class.forName("com.google.android.gms.safetynet.SafetyNet");
            SdkLog.log(android.util.Log.INFO, "SafetyNet is available on this device");
            return true;
        } catch (final ClassNotFoundException ignored) {
            SdkLog.log(android.util.Log.INFO, "SafetyNet is not available on this device");
            return false;
        }
    }
}
