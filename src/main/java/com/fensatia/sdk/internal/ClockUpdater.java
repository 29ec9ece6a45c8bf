/*
 * Runs as a background task that fetches the current SyncClock and, when there is one and it
 * reports that it needs syncing, runs a ClockSync built from it; with no current clock it does
 * nothing.
 */
package com.fensatia.sdk.internal;

public final class ClockUpdater implements BackgroundTask {
    private static int counterA = 1;
    private static int counterB = 0;
    
    @Override
    public final void execute() {
        int i = counterB + 77;
        counterA = i % 128;
        int i2 = i % 2;
        SyncClock timestamp = SyncClock.getCurrent();
        if (timestamp != null) {
            int i3 = counterB + 79;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            if (timestamp.needsSync()) {
                new ClockSync(timestamp).run();
            }
        }
    }
}
