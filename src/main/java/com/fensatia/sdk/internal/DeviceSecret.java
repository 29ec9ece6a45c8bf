package com.fensatia.sdk.internal;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;

/**
 * A key bound to this device and app: SHA-256 over the Android id and the package name.
 */
public final class DeviceSecret {

    private DeviceSecret() {
    }

    /** args[0] is the context; the keys are not read. */
    public static Object invoke(Object[] args, int key, int keyComplement, int hash) {
        Context context = (Context) args[0];
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(String.valueOf(androidId).getBytes("UTF-8"));
            digest.update(context.getPackageName().getBytes("UTF-8"));
            return digest.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
