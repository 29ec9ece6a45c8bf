package com.fensatia.sdk.internal;

final class RunState {
    private volatile boolean running;

    void start() {
        running = true;
    }

    boolean isRunning() {
        return running;
    }
}
