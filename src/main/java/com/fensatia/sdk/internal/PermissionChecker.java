/*
 * Static Android permission checks built on Context.checkCallingOrSelfPermission, which grants
 * when either the calling process or this app holds the permission. requireAll collects every
 * denied permission and throws one SecurityException naming them. isGranted answers with a boolean
 * instead of throwing. Both methods read and update the shared static counters.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

import app.guard.StringLookup;

public final class PermissionChecker {
    // Counters woven into the control flow; isGranted's result on denial depends on them.
    private static int flowCounter = 0;
    private static int flowState = 1;

    public static void requireAll(Context context, String... permissions) {
        // The message starts with a looked-up prefix, and each denied name is appended followed by
        // a space; two denials "A" and "B" give prefix + "A B ".
        StringBuilder message = new StringBuilder(StringLookup.get(665));
        int length = permissions.length;
        int allGranted = 1;
        for (int index = 0; index < length; index++) {
            int step = flowCounter + 17;
            flowState = step % 128;
            int parity = step % 2;
            String permission = permissions[index];
            // -1 is PackageManager.PERMISSION_DENIED; the loop keeps going after a denial so that
            // every denied permission ends up in the message.
            if (context.checkCallingOrSelfPermission(permission) == -1) {
                int deniedStep = flowState + 119;
                flowCounter = deniedStep % 128;
                int deniedParity = deniedStep % 2;
                message.append(permission);
                message.append(" ");
                allGranted = 0;
            }
        }
        // An empty permissions array leaves allGranted at 1, so nothing is thrown.
        if (allGranted == 0) {
            throw new SecurityException(message.toString());
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        int step = flowCounter + 115;
        flowState = step % 128;
        int parity = step % 2;
        int length = permissions.length;
        for (int index = parity == 0 ? 1 : 0; index < length; index++) {
            if (context.checkCallingOrSelfPermission(permissions[index]) == -1) {
                int deniedStep = flowState + 9;
                flowCounter = deniedStep % 128;
                return deniedStep % 2 != 0;
            }
            int nextStep = flowCounter + 107;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // Reached when the loop finds no denial, including for an empty array.
        return true;
    }
}
