/*
 * Reports process facts. getOsPrivilege maps a ChecklistDispatcher result to ROOT when it is 1 and
 * to DEFAULT otherwise, getVersion returns a looked-up string, and isForeground checks the process
 * importance.
 */
package com.fensatia.sdk.internal;

import android.app.ActivityManager;

import app.guard.StringLookup;

public final class ProcessInfo implements com.fensatia.sdk.Info {

    private final ChecklistDispatcher source;
    private final com.fensatia.sdk.SecurityConfig config;

    public ProcessInfo(ChecklistDispatcher source, com.fensatia.sdk.SecurityConfig config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public OsPrivilege getOsPrivilege() {
        return ((Integer)ChecklistDispatcher.dispatch((Object[])new Object[]{source, config}, 1392935723, -1392935723, System.identityHashCode(source))).intValue() == 1 ? OsPrivilege.ROOT : OsPrivilege.DEFAULT;
    }

    /**
     * Returns true only for importance 100 or 200, the platform's foreground and visible levels;
     * any other value, such as a cached process, gives false.
     */
    public static boolean isForeground() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        int n = runningAppProcessInfo.importance;
        return n == 100 || n == 200;
    }

    @Override
    public String getVersion() {
        return StringLookup.lookup(512);
    }
}
