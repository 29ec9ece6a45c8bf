/*
 * Gives an OTP value, with or without an app PIN, plus timestep and expiry.
 */
package com.fensatia.sdk;

import androidx.annotation.NonNull;

public interface Otp {

    String getValue();

    String getValue(@NonNull String appPin);

    boolean isPinEnabled();

    int getTimestepSeconds();

    int expiresInMillis();
}
