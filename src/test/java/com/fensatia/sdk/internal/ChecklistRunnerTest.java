package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.junit.Test;

/** How a checklist's items answer into the runner's shared counters and failure slot. */
public class ChecklistRunnerTest {

    private static SecurityCheck answering(String message, int result) {
        return callback -> {
            if (message != null) {
                callback.onMessage(message);
            }
            callback.onResult(result);
        };
    }

    private static ChecklistRunner ran(SecurityCheck... checks) {
        ChecklistRunner runner = new ChecklistRunner(Arrays.asList(checks), "test");
        runner.run(null);
        runner.finishIfNeeded();
        return runner;
    }

    @Test
    public void aFindingFillsTheFailureWithItsMessageOrResult() {
        assertNull(ran(answering(null, 0), answering("seen", 0)).failure());
        assertEquals("com.example.root", ran(answering(null, 0), answering("com.example.root", 1)).failure());
        assertEquals("1", ran(answering(null, 1)).failure());
    }

    @Test
    public void aCheckThatThrowsStartsButNeverCompletes() {
        ChecklistRunner runner = ran(answering(null, 0), callback -> {
            throw new IllegalStateException("hidden string");
        });
        assertEquals(2, runner.started());
        assertEquals(1, runner.completed());
        assertNull(runner.failure());
    }

    @Test
    public void itsThreadsEndOnceEveryCheckHasAnswered() throws Exception {
        BlockingQueue<Thread> workers = new ArrayBlockingQueue<>(1);
        new ChecklistRunner(Arrays.asList(callback -> {
            workers.add(Thread.currentThread());
            callback.onResult(0);
        }), "test").run(null);
        Thread worker = workers.take();
        worker.join(5000);

        assertFalse(worker.isAlive());
    }
}
