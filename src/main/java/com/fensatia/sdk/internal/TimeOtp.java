package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Otp;

import java.nio.ByteBuffer;

/**
 * A time-based OATH code: the moving factor is the number of time steps since the epoch.
 */
public final class TimeOtp implements Otp {

    private static final byte CODE_LENGTH = 8;

    private final byte[] seed;
    private final int timeStep;
    private final boolean pinEnabled;

    TimeOtp(byte[] seed, int timeStep, boolean pinEnabled) {
        this.seed = seed;
        this.timeStep = timeStep;
        this.pinEnabled = pinEnabled;
    }

    @Override
    public String getValue() {
        return code(null);
    }

    @Override
    public String getValue(@NonNull String appPin) {
        return code(appPin);
    }

    private String code(String pin) {
        long step = System.currentTimeMillis() / 1000L / timeStep;
        try {
            return (String) NameValue.generate(ByteBuffer.allocate(8).putLong(step).array(), seed, pin, CODE_LENGTH, 10)[1];
        } catch (Exception e) {
            SdkLog.log(android.util.Log.ERROR, "OTP not generated: " + e.getMessage());
            return "";
        }
    }

    @Override
    public boolean isPinEnabled() {
        return pinEnabled;
    }

    @Override
    public int getTimestepSeconds() {
        return timeStep;
    }

    @Override
    public int expiresInMillis() {
        long stepMillis = timeStep * 1000L;
        return (int) (stepMillis - System.currentTimeMillis() % stepMillis);
    }
}
