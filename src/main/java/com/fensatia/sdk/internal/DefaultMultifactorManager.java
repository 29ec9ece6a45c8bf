package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Handler;

import androidx.biometric.BiometricManager;

import com.fensatia.sdk.BiometricEnrolmentStatus;

/**
 * Reads whether strong biometrics are enrolled.
 */
public final class DefaultMultifactorManager implements MultifactorManager {

    private final Context context;
    private final EnrolmentState enrolmentState;

    public DefaultMultifactorManager(Context context, Handler worker, RegistrationStore registrationStore,
                                     RegistrationTable registrationTable, ListenerRegistry registry,
                                     CommandBuffer commandBuffer, EnrolmentState enrolmentState) {
        this.context = context;
        this.enrolmentState = enrolmentState;
    }

    @Override
    public BiometricEnrolmentStatus getBiometricEnrolmentStatus() {
        switch (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                return BiometricEnrolmentStatus.VALID;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                return BiometricEnrolmentStatus.NO_BIOMETRICS;
            default:
                return BiometricEnrolmentStatus.INVALID;
        }
    }
}
