package com.fensatia.sdk.internal;

public interface BiometricSupport {
    boolean isAvailable();
}
