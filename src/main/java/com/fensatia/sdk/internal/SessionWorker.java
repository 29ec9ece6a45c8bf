/*
 * Keeps a session connected on its own thread, driven by a phase code: 3 picks the next name from
 * steps, 4 tries connect on it with a limited retry count, 6 polls fetch while connected, 1 idles
 * after every step has failed, and 10 is stopped. start launches the thread or wakes it from 1 or
 * 10. advance requests a stop, which the loop's tail carries out by dropping the link and entering
 * 10. The tick and watchdog timers exist only after reset and run only while connected. Retry
 * delays wait on waitLock and the idle or stopped phases on stateLock, so a notify on either cuts
 * the wait short.
 */
package com.fensatia.sdk.internal;

import java.io.EOFException;
import java.util.Vector;

import app.guard.StringLookup;

public abstract class SessionWorker implements Runnable {
    /**
     * Sentinel that fetch can return; phase 6 answers it by restarting the watchdog.
     */
    public static final Object KEEP_ALIVE = new Object();

    // Retry counts and timing parameters
    private int initialRetries = 3;
    /**
     * Attempt budgets: fetchErrorRetries after fetch throws, resumeRetries when start() resumes a
     * stopped worker, switchRetries when fetch names a new step, and initialRetries for each step
     * picked in phase 3.
     */
    private int fetchErrorRetries = 5;
    private int resumeRetries = 1;
    private int switchRetries = 3;
    private int pollMillis = 2000;
    /**
     * waitLock timeouts: retryDelayMillis before the next step, waitMillis after a failed connect,
     * shortWaitMillis after a failed fetch.
     */
    private long retryDelayMillis = 100;
    private long waitMillis = 2000;
    private long shortWaitMillis = 100;
    /**
     * Tick (30 s) and watchdog (60 s) periods, which reset restores.
     */
    private long timerMillis = 30000;
    private long longTimerMillis = 60000;
    private final int maxWaitMillis = 15000;

    /**
     * Only reset sets ready; until then both timers are null, so every timer call checks ready
     * first.
     */
    public Flag ready = new Flag();
    /**
     * Step names as Strings, cast in phase 3, which needs at least one entry.
     */
    public Vector steps = new Vector();
    private IntHolder state = new IntHolder();
    private Flag alive = new Flag();
    private Flag busy = new Flag();
    /**
     * Stop request that advance sets, the end of a run pass consumes, and start() clears.
     */
    private Flag paused = new Flag();
    private Flag connected = new Flag();

    // Synchronization objects
    private final Object stateLock = new Object();
    private final Object waitLock = new Object();
    private final Object errorLock = new Object();

    // Timing
    private TickTimer tickTimer = null;
    public WatchdogTimer watchdog = null;

    // Thread
    private Thread thread = null;

    // Working state
    private Exception error = null;

    /**
     * retries is what is left of currentStep's attempt budget; index is the position in steps of
     * the next pick.
     */
    private int retries;
    private String currentStep;
    private int index;

    /**
     * Guarded by errorLock; null marks a successful connect and EOFException marks the stopped
     * phase.
     */
    private void setError(Exception error) {
        synchronized (errorLock) {
            this.error = error;
        }
    }

    // Hooks for subclasses
    public void onConnect() {}
    public void onIdle() {}
    public void onReset() {}
    public void onStop() {}

    /**
     * run calls step() whenever it drops or abandons a link: after a failed connect, before a
     * switch or reconnect, and on stop.
     */
    public abstract void step();
    public abstract Object fetch() throws Exception;
    public abstract void connect(String step) throws Exception;
    public abstract void tick() throws Exception;

    private ConnectGuard connectGuard;

    /**
     * Swallows any Throwable from step(), so timer and guard callbacks never throw from it.
     */
    public static void stepQuietly(SessionWorker worker) {
        try {
            worker.step();
        } catch (Throwable e) {
            // ignored
        }
    }

    /**
     * On expiry calls tick(); if tick throws, falls back to step().
     */
    public final class TickTimer extends TimeoutTask {
        public TickTimer(long interval) {
            super(interval, StringLookup.get(3073) + System.currentTimeMillis());
        }

        @Override
        public final void onExpired() {
            try {
                tick();
            } catch (Exception ex) {
                stepQuietly(SessionWorker.this);
            }
        }
    }

    /**
     * Runs step() on expiry; phase 6 restarts it on each KEEP_ALIVE.
     */
    public final class WatchdogTimer extends TimeoutTask {
        public WatchdogTimer(long interval) {
            super(interval, StringLookup.get(3136) + System.currentTimeMillis());
        }

        @Override
        public final void onExpired() {
            stepQuietly(SessionWorker.this);
        }
    }

    /**
     * Starts in phase 3, so the thread begins with steps[0]; ready is clear before createTimers,
     * so both timers start out null.
     */
    public SessionWorker() {
        ready.clear();
        index = 0;
        state.set(3);
        createTimers();
        busy.set();
        connected.clear();
        paused.clear();
        alive.set();
    }

    /**
     * Starts both timers once connected and after reset has built them; if either start throws,
     * both are stopped so neither runs alone.
     */
    private void cleanUp() {
        if (connected.isSet() && ready.isSet()) {
            try {
                tickTimer.start();
                watchdog.start();
            } catch (Exception ex) {
                try {
                    watchdog.stop();
                } catch (Exception ignore) {
                }
                try {
                    tickTimer.stop();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Clears the stop request and wakes the run thread from its stateLock wait, letting phase 1 go
     * to 3 and phase 10 go to 4.
     */
    private synchronized void wakeWaiter() throws Exception {
        paused.clear();
        busy.set();
        synchronized (stateLock) {
            stateLock.notify();
        }
    }

    private void createTimers() {
        if (ready.isSet()) {
            tickTimer = new TickTimer(timerMillis);
            watchdog = new WatchdogTimer(longTimerMillis);
        } else {
            tickTimer = null;
            watchdog = null;
        }
    }

    private void notifyErrorWaiters() {
        synchronized (errorLock) {
            errorLock.notify();
        }
    }

    /**
     * Synchronized so concurrent first calls cannot create two threads; later calls resume the
     * existing one instead.
     */
    public final synchronized void start() throws Exception {
        if (thread == null) {
            thread = new Thread(this);
            thread.start();
        } else {
            wakeWaiter();
        }
    }

    /**
     * Stops the old timers if any, restores the default periods, builds fresh timers and marks
     * ready; cleanUp then starts them if already connected.
     */
    public final void reset() {
        if (ready.isSet()) {
            try {
                watchdog.stop();
            } catch (Exception ignore) {
            }
            try {
                tickTimer.stop();
            } catch (Exception ignore) {
            }
        }
        timerMillis = 30000;
        longTimerMillis = 60000;
        tickTimer = new TickTimer(timerMillis);
        watchdog = new WatchdogTimer(longTimerMillis);
        ready.set();
        cleanUp();
    }

    public final void pingTimer() {
        if (ready.isSet()) {
            tickTimer.restart();
        }
    }

    /**
     * Ignored once stopped. Otherwise it marks the stop, runs step() on the caller's thread, and
     * wakes the run thread from an idle wait or any waitLock delay so the loop tail moves to phase
     * 10.
     */
    public final synchronized void advance() {
        if (state.get() == 10) {
            return;
        }
        paused.set();
        try {
            step();
        } catch (Throwable ignore) {
        }
        if (state.get() == 1) {
            synchronized (stateLock) {
                stateLock.notify();
            }
        }
        synchronized (waitLock) {
            waitLock.notify();
        }
    }

    @Override
    public void run() {
        // A stop is checked only after each phase's work, so it waits out a blocking connect or
        // fetch.
        while (alive.isSet()) {
            int currentPhaseCode = state.get();

            switch (currentPhaseCode) {
                // Reports to error waiters, runs onConnect, then blocks until start() or advance()
                // notifies; only a start (paused clear) goes back to phase 3. An interrupt is
                // swallowed and the phase repeats.
                case 1: // idle, waiting for start()
                    busy.clear();
                    try {
                        notifyErrorWaiters();
                        try {
                            onConnect();
                        } catch (Throwable ignore) {
                        }

                        synchronized (stateLock) {
                            stateLock.wait();
                        }

                        if (!paused.isSet()) {
                            state.set(3);
                        }
                    } catch (Exception ex) {
                    }
                    break;

                case 3: // pick the next step
                    busy.set();
                    if (index >= steps.size()) {
                        index = 0;
                    }
                    currentStep = (String)steps.elementAt(index);
                    index++;
                    retries = initialRetries;
                    state.set(4);
                    break;

                case 4: // connect to the current step
                    busy.set();

                    // Spends one attempt and arms a ConnectGuard whose trigger runs step() and
                    // onReset while connect is in progress.
                    if (currentStep != null && currentStep.length() > 0 && retries > 0) {
                        retries--;
                        GuardCallback callback = new GuardCallback() {
                            @Override
                            public final void onTriggered() {
                                stepQuietly(SessionWorker.this);
                                onReset();
                            }
                        };

                        try {
                            (connectGuard = new ConnectGuard(callback)).start();
                        } catch (Exception ex) {
                            try {
                                connectGuard.stop();
                            } catch (Exception ignore) {
                            }
                        }

                        // Success: disarm the guard, rewind index so later fallbacks begin at the
                        // first step, start the timers if reset ran, clear the error and move to
                        // polling.
                        try {
                            connect(currentStep);
                            try {
                                connectGuard.stop();
                            } catch (Exception ignore) {
                            }
                            busy.clear();
                            connected.set();
                            index = 0;
                            cleanUp();
                            setError(null);
                            notifyErrorWaiters();
                            state.set(6);
                        } catch (Exception ex) {
                            // Failure stays in phase 4 and retries the same step: with 3 attempts
                            // that is three connect calls, each followed by up to 2 s of waiting
                            // unless a stop is pending.
                            setError(ex);

                            try {
                                connectGuard.stop();
                            } catch (Exception ignore) {
                            }
                            try {
                                step();
                            } catch (Throwable ignore) {
                            }
                            if (!paused.isSet()) {
                                synchronized (waitLock) {
                                    try {
                                        waitLock.wait(waitMillis);
                                    } catch (Exception ignore) {
                                    }
                                }
                            }
                            break;
                        }

                        try {
                            onIdle();
                        } catch (Throwable ignore) {
                        }
                    } else if (index < steps.size()) {
                        // Current step exhausted, move to the next one
                        state.set(3);
                        // Budget spent but steps remain: pause for retryDelayMillis, then pick the
                        // next step.
                        if (!paused.isSet()) {
                            synchronized (waitLock) {
                                try {
                                    waitLock.wait(retryDelayMillis);
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    } else {
                        // All steps exhausted
                        index = 0;
                        state.set(1);
                    }
                    break;

                case 6: // connected, polling
                    try {
                        // No delay is added between calls, so fetch sets the polling pace; results
                        // other than null, a String or KEEP_ALIVE are ignored.
                        Object fetched = fetch();
                        if (fetched == null) {
                            // Nothing fetched, keep polling
                        } else if (fetched instanceof String) {
                            // Switch to the fetched step
                            if (ready.isSet()) {
                                try {
                                    watchdog.stop();
                                } catch (Exception ignore) {
                                }
                                try {
                                    tickTimer.stop();
                                } catch (Exception ignore) {
                                }
                            }

                            try {
                                step();
                            } catch (Throwable ignore) {
                            }

                            connected.clear();
                            currentStep = (String)fetched;

                            // The switch gets switchRetries attempts; index is still 0 from the
                            // last connect, so if those attempts fail, phase 3 resumes at
                            // steps[0].
                            retries = switchRetries;
                            state.set(4);
                        } else if (fetched.equals(KEEP_ALIVE)) {
                            if (ready.isSet()) {
                                watchdog.restart();
                            }
                        }
                    } catch (Exception ex) {
                        // With a stop pending, the tail handles it; otherwise drop the link and
                        // reconnect to the same step with 5 attempts after a 100 ms pause.
                        if (!paused.isSet()) {
                            if (ready.isSet()) {
                                try {
                                    watchdog.stop();
                                } catch (Exception ignore) {
                                }
                                try {
                                    tickTimer.stop();
                                } catch (Exception ignore) {
                                }
                            }

                            try {
                                step();
                            } catch (Throwable ignore) {
                            }
                            connected.clear();

                            retries = fetchErrorRetries;
                            state.set(4);

                            synchronized (waitLock) {
                                try {
                                    waitLock.wait(shortWaitMillis);
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    }
                    break;

                case 10: // stopped, waiting for start()
                    try {
                        // advance returns early in this phase, so only start(), which clears
                        // paused, resumes the worker, with one resumeRetries attempt at the
                        // current step.
                        setError(new EOFException());
                        notifyErrorWaiters();

                        synchronized (stateLock) {
                            stateLock.wait();
                        }

                        if (!paused.isSet()) {
                            retries = resumeRetries;
                            state.set(4);
                        }
                    } catch (Exception ex) {
                    }
                    break;
            }

            // Handle a pending stop request
            if (paused.isSet()) {
                paused.clear();
                // From idle there is no link, so only the phase changes; from any other phase the
                // timers, if built, stop and step() drops the link before phase 10 and onStop.
                if (state.get() != 10) {
                    if (state.get() != 1) {
                        if (ready.isSet()) {
                            try {
                                watchdog.stop();
                            } catch (Exception ignore) {
                            }
                            try {
                                tickTimer.stop();
                            } catch (Exception ignore) {
                            }
                        }
                        try {
                            step();
                        } catch (Throwable ignore) {
                        }
                        busy.clear();
                        connected.clear();
                    }
                    state.set(10);
                    try {
                        onStop();
                    } catch (Throwable ignore) {
                    }
                }
            }
        }
    }

}
