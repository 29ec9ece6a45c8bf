/*
 * Worker thread that hands queued objects, oldest first, to a QueueHandler while its RunState
 * reports running. enqueue appends under the queue's lock and wakes the thread. run handles every
 * item present, then waits for the next notify. An exception from the handler ends the loop, calls
 * onFailure and stops the thread.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import app.guard.StringLookup;

public final class CallbackThread extends Thread {
    protected final boolean batch;
    QueueHandler policy;
    RunState expiry;
    Vector queue;

    public CallbackThread(QueueHandler policy, boolean batch) {
        // The thread name is a looked-up prefix followed by the creation time in milliseconds.
        super(StringLookup.get(323) + System.currentTimeMillis());
        this.expiry = new RunState();
        this.queue = new Vector();
        this.batch = batch;
        this.policy = policy;
        this.expiry.start();
    }

    public final int enqueue(Object obj) {
        Vector vector = this.queue;
        synchronized (vector) {
            this.queue.addElement(obj);
            this.queue.notify();
            // Returns the queue length, counting the item just added.
            int size = this.queue.size();
            return size;
        }
    }

    public final void run() {
        try {
            while (this.expiry.isRunning()) {
                // The lock is held while handling, so enqueue blocks until the current pass ends.
                synchronized (this.queue) {
                    int count = this.queue.size();
                    if (count > 0) {
                        // In batch mode one begin/end pair wraps all queued items, otherwise each item gets its own.
                        if (this.batch) {
                            this.policy.beginBatch();
                        }
                        while (count > 0) {
                            if (!this.batch) {
                                this.policy.beginBatch();
                            }
                            try {
                                this.policy.handle(this.queue.elementAt(0));
                            } finally {
                                // The item is removed even when handle throws, so a failing item
                                // is not retried.
                                this.queue.removeElementAt(0);
                            }

                            if (!this.batch) {
                                this.policy.endBatch();
                            }
                            count--;
                        }
                        if (this.batch) {
                            this.policy.endBatch();
                        }
                    }
                    try {
                        // The wait has no timeout, so a change in RunState is seen only once the
                        // thread is woken; an exception from wait is swallowed and the loop
                        // rechecks.
                        this.queue.wait();
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
            this.policy.onFailure();
        }
    }
}
