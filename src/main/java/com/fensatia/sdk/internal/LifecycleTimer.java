package com.fensatia.sdk.internal;

import android.os.SystemClock;

/**
 * Measures how long the app has been in the background.
 */
public final class LifecycleTimer {

    private long backgroundSince = -1;

    public void start() {
        backgroundSince = SystemClock.elapsedRealtime();
    }

    public void stop() {
        backgroundSince = -1;
    }

    public long elapsedMillis() {
        return backgroundSince < 0 ? 0 : SystemClock.elapsedRealtime() - backgroundSince;
    }
}
