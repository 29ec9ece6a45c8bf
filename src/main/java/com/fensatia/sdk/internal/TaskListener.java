package com.fensatia.sdk.internal;

/**
 * Receives one checklist item's answer: a non-zero result (something found) fills the shared failure
 * slot with the item's message, or the result when it gave none; the last item to answer completes.
 */
final class TaskListener implements CheckCallback {
    private final TaskState state;
    private volatile String message;

    TaskListener(TaskState state) {
        this.state = state;
    }

    void started() {
        state.started.incrementAndGet();
    }

    @Override
    public void onResult(int result) {
        if (result != 0) {
            state.failure.compareAndSet(null, message != null ? message : String.valueOf(result));
        }
        state.completed.incrementAndGet();
        if (state.remaining.decrementAndGet() == 0 && state.completion != null) {
            state.completion.complete();
        }
    }

    @Override
    public void onMessage(String message) {
        this.message = message;
    }
}
