package com.fensatia.sdk.internal;

import com.fensatia.sdk.BiometricEnrolmentStatus;

public interface MultifactorManager {
    BiometricEnrolmentStatus getBiometricEnrolmentStatus();
}
