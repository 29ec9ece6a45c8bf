package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionGuard {

    private PermissionGuard() {
    }

    /** Throws when the app lacks one of the permissions. */
    public static void requirePermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Missing permission: " + permission);
            }
        }
    }
}
