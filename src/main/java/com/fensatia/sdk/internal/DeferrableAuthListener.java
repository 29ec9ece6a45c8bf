/*
 * Queues PushConfigType requests by key, so requests that share a key are handled together or one
 * at a time. process attaches a timer task and queues the request. The first request for a key, or
 * any non-batched request, is submitted at once. A batched request that joins a non-empty queue
 * waits. pendingFor removes work from a key's queue: the whole queue if its head is batched,
 * otherwise just the head. drainOperation and the timer task dispatch whatever pendingFor returns.
 * flushAll drains every key. All of this state is guarded by the synchronized map and this
 * object's lock.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import app.guard.StringLookup;

class DeferrableAuthListener extends TrustedCertificateCallback implements OtpListener {
    /**
     * Each key has its own FIFO queue. Queues that become empty stay in the map.
     */
    private final Map<Object, LinkedList<PushConfigType>> pending = Collections.synchronizedMap(new HashMap<Object, LinkedList<PushConfigType>>());

    public final void authenticate(final ChainStep auth) {
        try {
            // Any exception from loadState or saveState is reported to auth as
            // SERVICE_UNAVAILABLE.
            loadState();
            saveState();
        } catch (Exception err) {
            auth.fail(com.fensatia.sdk.Error.SERVICE_UNAVAILABLE);
        }
    }

    @Override
    public final int process(@NonNull final PushConfigType request) {
        synchronized (this) {
            // The task only holds the key. A null key throws IllegalArgumentException from
            // enqueue, after the task has been attached.
            request.setTask(createTask(request.getKey()));
            // Example with two batched requests on key K: the first leaves the queue at size 1 and
            // is submitted. The second brings the size to 2 and returns 0 without being submitted.
            if (enqueue(request) && request.isBatched()) return 0;
            return submit(request.getOperation());
        }
    }

    private TimerTask createTask(final Object key) {
        return new TimerTask() {
            @Override
            public final void run() {
                // The timer takes the pending work for its key, then dispatches and cancels each
                // request in turn.
                for (PushConfigType request : pendingFor(key)) {
                    PushConfigType.dispatch(new Object[]{request}, 2143053015, -2143053015, System.identityHashCode(request));
                    request.cancel();
                }
            }
        };
    }

    @NonNull
    public final synchronized List<PushConfigType> drainOperation(@NonNull final Object key) {
        final List<PushConfigType> pendingRequests = pendingFor(key);
        for (final PushConfigType request : pendingRequests) {
            PushConfigType.dispatch(new Object[]{request}, 2143053015, -2143053015, System.identityHashCode(request));
        }
        return pendingRequests;
    }

    public DeferrableAuthListener(final TrustedCertificateCallback certificatePinner, final String rawHost, final InfoOsPrivilege port, final TimeoutListener cipherPreferences, final SafetyNetApiKey keyId, final OfflineAuthProcessor policy) {
        super(certificatePinner, rawHost, port, cipherPreferences, keyId, policy);
    }

    private synchronized boolean enqueue(final PushConfigType request) {
        final Object key = request.getKey();
        if (key == null) throw new IllegalArgumentException(StringLookup.lookup(2943));
        LinkedList<PushConfigType> pending = this.pending.get(key);
        if (pending == null) {
            pending = new LinkedList<>();
            this.pending.put(key, pending);
        }
        pending.offer(request);
        // Returns true when other requests were already waiting under this key.
        return pending.size() > 1;
    }

    public final synchronized List<PushConfigType> pendingFor(final Object key) {
        if (key == null) throw new IllegalArgumentException("operationId is null");
        final LinkedList<PushConfigType> pending = this.pending.get(key);
        // Returns an empty list when the key has no queue or its queue is empty.
        if (pending != null && pending.peek() != null) {
            final List<PushConfigType> requests = new ArrayList<>(1);
            // If the head is batched, the whole queue is taken, including any non-batched requests
            // behind it.
            if (pending.peek().isBatched()) {
                requests.addAll(pending);
                pending.clear();
            } else {
                requests.add(pending.poll());
            }
            return requests;
        }
        return new ArrayList<>(0);
    }

    public final void flushAll() {
        synchronized (this) {
            // The map values and each queue are copied first, because drainOperation removes items
            // from those queues while the loop runs. A non-batched queue of three requests is
            // drained one request per pass. Passes that reach an already-emptied queue get an
            // empty list.
            final List<LinkedList<PushConfigType>> lists = new ArrayList<>(this.pending.values());
            for (final LinkedList<PushConfigType> requests : lists) {
                for (final PushConfigType request : new LinkedList<>(requests)) {
                    drainOperation(request.getKey());
                }
            }
        }
    }

    @Override
    public final void release() {
        try {
            super.release();
        } catch (Exception ignored) {
        }
    }
}
