/*
 * Runs a fixed collection of SecurityCheck items in parallel on a private thread pool and exposes
 * shared progress counters. run queues one ItemTask per item, and each task gets its own
 * TaskListener and TaskState. All of them share this runner's started, completed, remaining and
 * failure holders and the caller's Completion. If tasks are still outstanding, finishIfNeeded
 * shuts the pool down and waits a bounded time; it then returns the completed count. dispatch
 * offers the same operations through an Object array and integer selectors.
 */
package com.fensatia.sdk.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.guard.StringLookup;

public final class ChecklistRunner {
	/**
	 * Wait budget per item: awaitShutdown allows this many milliseconds times the item count.
	 */
	public static final Integer PER_ITEM_TIMEOUT_MS = Integer.valueOf(50);

	private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

	/**
	 * Handed to every task through TaskState; the runner itself only reads them.
	 */
	private final AtomicInteger completed = new AtomicInteger(0),
			started = new AtomicInteger(0);
	private final AtomicReference<String> failure = new AtomicReference<>();
	private final Collection<SecurityCheck> items;
	/**
	 * Starts at the item count taken at construction and is passed to each TaskState.
	 */
	private final AtomicInteger remaining;
	private final String tag;
	private final ThreadPoolExecutor executor;

	public ChecklistRunner(Collection<SecurityCheck> items, String tag) {
		// Read-only view, so later changes to the caller's collection still show through;
		// remaining uses the size at construction, while awaitShutdown reads the size current at
		// that call.
		this.items = Collections.unmodifiableCollection(items);
		remaining = new AtomicInteger(items.size());
		this.tag = tag;

		// one thread per available processor, plus one
		executor = new ThreadPoolExecutor(CPU_COUNT + 1, CPU_COUNT + 1,
				1L, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>());
		// The unbounded queue accepts every submitted item until shutdown, and idle threads end
		// after one second, so an idle runner holds no live threads.
		executor.allowCoreThreadTimeOut(true);
	}

	/**
	 * Callback passed unchanged into every task's TaskState.
	 */
	public interface Completion {
		void complete();
	}

	/**
	 * Runs one of the runner's operations on {@code args[0]}, chosen by the
	 * two selector values.
	 */
	public static Object dispatch(Object[] args, int selector, int offset, int hash) {
		// Bits set in selector but not in offset.
		int onlyInSelector = ~(~selector | offset);
		int notOffset = ~offset;
		Object result;
		// The combined value picks the operation; any result outside 1 to 7 falls through to
		// hasPendingTasks, and the two void operations, run and awaitShutdown, return null.
		switch (selector * 450 + offset * -448
				+ (~(notOffset | selector | hash) | onlyInSelector) * 449
				+ onlyInSelector * -1347
				+ (~(selector | (notOffset | ~hash)) | onlyInSelector) * 449) {
		case 1:
			result = ((ChecklistRunner) args[0]).started();
			break;
		case 2:
			result = ((ChecklistRunner) args[0]).completed();
			break;
		case 3:
			result = ((ChecklistRunner) args[0]).finishIfNeeded();
			break;
		case 4:
			((ChecklistRunner) args[0]).run((Completion) args[1]);
			result = null;
			break;
		case 5:
			result = ((ChecklistRunner) args[0]).tag();
			break;
		case 6:
			result = ((ChecklistRunner) args[0]).failure();
			break;
		case 7:
			((ChecklistRunner) args[0]).awaitShutdown();
			result = null;
			break;
		default:
			result = ((ChecklistRunner) args[0]).hasPendingTasks();
			break;
		}
		return result;
	}

	/**
	 * Only queues work and returns at once; callers wait through finishIfNeeded. Once
	 * awaitShutdown has run, further calls are rejected by the executor with
	 * RejectedExecutionException.
	 */
	public final void run(Completion completion) {
		for (SecurityCheck item : items) {
			executor.execute(new ItemTask(item, new TaskListener(new TaskState(
					completed, started, remaining, failure, completion))));
		}
	}

	private void awaitShutdown() {
		executor.shutdown();
		try {
			// Example: 4 items give 4 × 50 = 200 ms; an empty collection waits 0 ms.
			if (executor.awaitTermination(PER_ITEM_TIMEOUT_MS.intValue() * items.size(),
					TimeUnit.MILLISECONDS)) {
				return;
			}
		} catch (InterruptedException e) {
			SdkLog
					.log(6,
							"Security checklist termination was interrupted: "
									+ e.getLocalizedMessage());
			// Restores the interrupt flag that catching InterruptedException cleared.
			Thread.currentThread().interrupt();
			return;
		}
		// Reached only when the wait timed out, so tasks may still be running.
		SdkLog.log(5, StringLookup.lookup(3385));
	}

	/**
	 * When nothing is outstanding the pool stays open; the completed counter is returned as it
	 * stands, whether or not the wait finished.
	 */
	public final int finishIfNeeded() {
		if (hasPendingTasks()) {
			awaitShutdown();
		}
		return completed.get();
	}

	private boolean hasPendingTasks() {
		// Both counts are approximate in ThreadPoolExecutor, so a task that has just finished may
		// still show as pending.
		return executor.getTaskCount() != executor.getCompletedTaskCount();
	}

	public final int started() {
		return started.get();
	}

	public final int completed() {
		return completed.get();
	}

	public final String failure() {
		return failure.get();
	}

	public final String tag() {
		return tag;
	}
}
