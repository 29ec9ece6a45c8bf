/*
 * Runs doWork repeatedly on its own thread, once per interval or sooner when wake() is called.
 * runState keeps the loop alive, and pauseState keeps the current round waiting. The loop waits on
 * a separate lock object, so wake and stop can notify it while they hold the instance monitor.
 * start stops any earlier thread before launching a new one. stop clears both flags, wakes the
 * loop and joins the thread unless it is called from that thread.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public abstract class RepeatingWorker implements Runnable {
    private long interval;
    private Object lock = new Object();
    private StateFlag pauseState = new StateFlag();
    private StateFlag runState = new StateFlag();
    private Thread thread = null;
    private String threadName = null;

    public abstract void doWork();

    /**
     * A new worker is neither running nor woken until start is called.
     */
    private RepeatingWorker(long interval) {
        this.interval = interval;
        this.runState.clear();
        this.pauseState.set();
    }

    public RepeatingWorker(long interval, String threadName) {
        this(interval);
        this.threadName = threadName;
    }

    public final synchronized void stop() throws InterruptedException {
        joinWorker();
    }

    private synchronized void joinWorker() throws InterruptedException {
        joinThread();
    }

    private synchronized void joinThread() throws InterruptedException {
        // Does nothing if the worker was never started or was already stopped, so repeated stops
        // are harmless.
        if (this.thread != null && this.runState.isSet()) {
            this.runState.clear();
            // Clearing pauseState as well makes the inner wait loop exit at once instead of
            // sleeping out the interval.
            this.pauseState.clear();
            synchronized (this.lock) {
                this.lock.notify();
            }
            // A thread cannot join itself, so a stop called from within doWork only clears the
            // flags and returns.
            if (!Thread.currentThread().equals(this.thread)) {
                this.thread.join();
            }
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        while (this.runState.isSet()) {
            synchronized (this.lock) {
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    // With a zero or negative interval no wait happens, and doWork runs back to
                    // back.
                    long remaining = this.interval;
                    while (this.pauseState.isSet() && remaining > 0) {
                        this.lock.wait(remaining);
                        // The remaining time is recomputed from the round's start, so an early
                        // notify does not restart the full interval. For example, with an interval
                        // of 1000 ms and a notify after 300 ms while still paused, the loop waits
                        // about 700 ms more.
                        remaining = (currentTimeMillis + this.interval) - System.currentTimeMillis();
                    }
                } catch (Exception e) {
                }
            }
            // doWork runs unless stop() ended the wait; a woken round runs it now.
            if (this.runState.isSet()) {
                doWork();
            }
            // Re-arming the pause makes the next round wait a full interval again after a wake.
            this.pauseState.set();
        }
    }

    public final synchronized void wake() {
        // Ends the current wait early, so doWork runs without waiting for the interval to pass.
        this.pauseState.clear();
        synchronized (this.lock) {
            this.lock.notify();
        }
    }

    public final synchronized void start() throws InterruptedException {
        // Stopping first ensures that at most one worker thread from this instance loops at a
        // time.
        joinWorker();
        if (!this.runState.isSet()) {
            this.runState.set();
            this.pauseState.set();
            if (this.threadName != null) {
                this.thread = new Thread(this, this.threadName);
            } else {
                this.thread = new Thread(this);
            }
            if (this.thread != null) {
                this.thread.start();
                return;
            }
            throw new IllegalThreadStateException(StringLookup.get(1670));
        }
    }
}
