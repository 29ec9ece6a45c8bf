package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Commands held back until the SDK can run them, then run in order.
 */
public final class CommandBuffer {

    private final List<Runnable> pending = new ArrayList<>();

    public synchronized void add(Runnable command) {
        pending.add(command);
    }

    public void flush() {
        List<Runnable> commands;
        synchronized (this) {
            commands = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable command : commands) {
            command.run();
        }
    }
}
