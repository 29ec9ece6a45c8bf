package com.fensatia.sdk.internal;

import android.os.Handler;

/**
 * Runs tasks on an Android handler.
 */

public final class HandlerExecutor implements TaskExecutor {

    /**
     * Both fields are static, so every executor shares them.
     */
    private static int index = 1;
    private static int counter = 0;
    /**
     * Our handler.
     */
    private final Handler handler;

    /**
     * Creates an executor for the specified handler.
     * @param handler
     *            The handler.
     */
    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void execute(Runnable runnable) {
        // Counter arithmetic around the post has no effect on the task.
        int temp = counter + 3;
        index = temp % 128;
        int resutl = temp % 2;
        // post only queues the runnable, which runs later on the handler's thread, not inside this
        // call.
        handler.post(runnable);
        int temp_1 = counter + 45;
        index = temp_1 % 128;
        if (temp_1 % 2 == 0) {
            throw null;
        }
    }
}
