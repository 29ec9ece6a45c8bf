/*
 * Reports whether fingerprint authentication is usable by checking the USE_FINGERPRINT permission,
 * then querying the keyguard and fingerprint system services.
 */
package com.fensatia.sdk.internal

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build

/**
 * Fingerprint availability decision: the permission is granted, fingerprint
 * hardware is present, fingerprints are enrolled and the device is secure.
 */
@TargetApi(Build.VERSION_CODES.M)
class FingerprintSupport(private val context: Context) : BiometricSupport {

    @SuppressLint("MissingPermission")
    override fun isAvailable(): Boolean {
            // The permission is checked before any service is queried; without it the result is
            // false.
            if (!PermissionChecker.isGranted(context, Manifest.permission.USE_FINGERPRINT)) return false

            val keyguardManager =
                context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            val fingerprintManager = context.getSystemService(FingerprintManager::class.java)

            // A missing service gives false rather than an error, and the && chain stops at the
            // first failure, so enrollment is only queried when hardware is detected.
            return fingerprintManager != null &&
                    keyguardManager != null &&
                    fingerprintManager.isHardwareDetected &&
                    fingerprintManager.hasEnrolledFingerprints() &&
                    keyguardManager.isDeviceSecure
    }
}
