package com.fensatia.sdk.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The counters, failure slot and completion callback that every task of one ChecklistRunner shares.
 */
final class TaskState {
    final AtomicInteger completed;
    final AtomicInteger started;
    final AtomicInteger remaining;
    final AtomicReference<String> failure;
    final ChecklistRunner.Completion completion;

    TaskState(AtomicInteger completed, AtomicInteger started, AtomicInteger remaining,
              AtomicReference<String> failure, ChecklistRunner.Completion completion) {
        this.completed = completed;
        this.started = started;
        this.remaining = remaining;
        this.failure = failure;
        this.completion = completion;
    }
}
