package com.fensatia.sdk.internal;

import android.content.Context;

/**
 * Holds whether the app's process is in the foreground, as the lifecycle observer reports it.
 */
public final class ForegroundTracker implements ForegroundState {

    private final Context context;
    private volatile boolean foreground;

    public ForegroundTracker(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }
}
