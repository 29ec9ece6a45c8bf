/*
 * The Handler is bound to the main Looper once; execute only queues each runnable and returns, so
 * tasks run later, in posting order.
 */
package ch.app;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs runnables by posting them to the main thread.
 */
@Singleton
public class MainThreadExecutor implements TaskExecutor {

    public final Handler handler;

    @Inject
    public MainThreadExecutor() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
