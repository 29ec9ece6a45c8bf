/*
 * Implements Otp as a holder for a password string fixed at construction. getValue returns that
 * string unchanged. The PIN-taking getValue logs an error and returns an empty string. Expiry
 * reports -1 and the timestep reports 0. isPinEnabled takes its answer from a static dispatcher
 * whose result depends on a counter shared by all instances, so each method call advances the two
 * static counters.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Otp;

import app.guard.L;

public final class OtpValue implements Otp {
    private final String authId;
    /**
     * These two counters are shared by every instance and start at 0 and 1. Each update adds a
     * positive step and reduces modulo 128, which keeps them in 0..127.
     */
    private static int flowState;
    private static int flowSeed = 1;

    public OtpValue(String authId) {
        this.authId = authId;
    }

    /**
     * The string is returned as given to the constructor, so it is the password built by
     * PinCallbackAdapter.
     */
    @Override public final String getValue() {
        int step = flowState + 31;
        flowSeed = step % 128;
        String value = authId;
        flowState = (flowSeed + 79) % 128;
        return value;
    }

    /**
     * The result depends only on flowSeed, and the key, keyComplement and hash arguments play no
     * part. For example, flowSeed 1 gives step 116, which is even, so the result is false;
     * flowSeed 2 gives 117 and true.
     */
    public static Object dispatchPinEnabled(Object[] args, int key, int keyComplement, int hash) {
        OtpValue otp = (OtpValue) args[0];
        int seed = flowSeed;
        int step = seed + 115;
        flowState = step % 128;
        boolean pinEnabled = step % 2 != 0;
        seed += 113;
        flowState = seed % 128;
        return pinEnabled;
    }

    @Override public final int expiresInMillis() {
        int step = flowState + 123;
        flowSeed = step % 128;
        int next = flowSeed + 31;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return -1;
    }

    @Override public final int getTimestepSeconds() {
        int step = flowState + 11;
        flowSeed = step % 128;
        int next = flowSeed + 61;
        flowState = next % 128;
        if (next % 2 != 0) {
            int quotient = 19 / 0;
        }
        return 0;
    }

    /**
     * pin plays no part in the result: the call logs at error level and returns an empty string.
     */
    @Override public final String getValue(@NonNull String pin) {
        int step = flowSeed + 109;
        flowState = step % 128;
        SdkLog.log(android.util.Log.ERROR, L.a(2927));
        flowSeed = (flowState + 83) % 128;
        return "";
    }

    /**
     * The call goes through the static dispatcher with this instance as args[0].
     */
    @Override public final boolean isPinEnabled() {
        return (Boolean) dispatchPinEnabled(new Object[]{this}, -1816912345, 1816912345,
                System.identityHashCode(this));
    }
}
