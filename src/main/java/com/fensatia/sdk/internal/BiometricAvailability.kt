/*
 * Reports whether strong biometric authentication can be used. The USE_BIOMETRIC permission must
 * be granted, and BiometricManager must answer BIOMETRIC_SUCCESS for BIOMETRIC_STRONG.
 */
package com.fensatia.sdk.internal

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.os.Build

@TargetApi(Build.VERSION_CODES.R)
internal class BiometricAvailability (private val context: Context) : BiometricSupport {

    override fun isAvailable(): Boolean {

        if(PermissionUtils.isGranted(context, Manifest.permission.USE_BIOMETRIC)) {
            // A missing service or any other status code falls through to false.
            context.getSystemService(BiometricManager::class.java)
                ?.canAuthenticate(BIOMETRIC_STRONG)?.let {
                    if(it == BiometricManager.BIOMETRIC_SUCCESS) return  true
                }
        }
        return false

    }
}
