package com.fensatia.sdk.internal;

/**
 * A task with a timeout and a name; timeout() is what it does when the time is up.
 */
public abstract class TimedTask {
    protected final long timeoutMillis;
    protected final String name;

    protected TimedTask(long timeoutMillis, String name) {
        this.timeoutMillis = timeoutMillis;
        this.name = name;
    }

    public abstract void timeout();
}
