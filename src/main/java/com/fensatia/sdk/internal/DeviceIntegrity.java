package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Device risk: a su binary on the usual paths or a build signed with test keys count as root.
 */
public final class DeviceIntegrity {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su"};
    private static volatile boolean lastRooted;

    private final Context context;
    private final PlatformFeatures platformFeatures;

    public DeviceIntegrity(Context context, PlatformFeatures platformFeatures) {
        this.context = context;
        this.platformFeatures = platformFeatures;
    }

    public boolean isRooted() {
        boolean rooted = Build.TAGS != null && Build.TAGS.contains("test-keys");
        for (String path : SU_PATHS) {
            rooted |= new File(path).exists();
        }
        lastRooted = rooted;
        return rooted;
    }

    static boolean lastRooted() {
        return lastRooted;
    }
}
