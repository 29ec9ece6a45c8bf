package com.fensatia.sdk.internal;

/**
 * Runs one checklist item on the runner's pool; the item answers through the listener. An item that
 * throws never answers, so its runner counts it as not completed.
 */
final class ItemTask implements Runnable {
    private final SecurityCheck item;
    private final TaskListener listener;

    ItemTask(SecurityCheck item, TaskListener listener) {
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.started();
        try {
            item.check(listener);
        } catch (Exception e) {
            SdkLog.log(android.util.Log.WARN, "Security check " + item.getClass().getSimpleName() + " failed: " + e);
        }
    }
}
