/*
 * Reports whether biometric authentication can be used now. It returns false when the permission
 * is missing, when the BiometricManager service is absent, or when canAuthenticate returns
 * anything other than BIOMETRIC_SUCCESS.
 */
package com.fensatia.sdk.internal

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build

@TargetApi(Build.VERSION_CODES.Q)
class BiometricAvailability(private val context: Context) : BiometricSupport {
    // BiometricManager is only queried when the USE_BIOMETRIC permission is held.
    override fun isAvailable(): Boolean {
        if (context.hasPermission(Manifest.permission.USE_BIOMETRIC)) {
            val biometricManager = context.getSystemService(BiometricManager::class.java)
            // A null manager makes this comparison false rather than throwing.
            return biometricManager?.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        }
        return false
    }
}
