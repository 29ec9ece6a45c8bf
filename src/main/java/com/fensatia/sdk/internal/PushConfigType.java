/*
 * Chain step whose run forwards to a next step, fails, completes, registers itself for later, or
 * sends its result and completes. A runnable set through setPending makes run register the step
 * with the dispatcher instead of sending; onTimeout installs one that fails with
 * OPERATION_TIMED_OUT. A per-instance timer runs scheduled tasks after a fixed delay, and
 * stopTimer cancels it.
 */
package com.fensatia.sdk.internal;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

abstract class PushConfigType extends ChainStep {
	protected RequestDispatcher callback;

	private Runnable pending;

	private Timer timer;

    /**
     * Ten seconds, that is 10000 ms.
     */
    protected static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);

    public PushConfigType(RequestDispatcher callback) {
		this.callback = callback;
		// A java.util.Timer starts its background thread when constructed.
		timer = new Timer();
    }

    public abstract Object createValue();
    public abstract Object getResult();

	public final void setPending(Runnable pending) {
		this.pending = pending;
	}

	public final void onTimeout() {

		setPending(new Runnable() {
			@Override
			public void run() {
				fail(com.fensatia.sdk.Error.OPERATION_TIMED_OUT);
			}
		});
	}

	public final void chain(PushConfigType other) {
		// Hands this step's parent to other, makes the parent's next point to other, detaches this
		// step, then runs other.
		other.parent = parent;
		parent.next = other;
		parent = null;
		other.run();
	}

	@Override
	public final void run() {

		// The checks run in a fixed order, so an existing next step takes precedence over every
		// other case.
		if (next != null) {

			next.run();

		} else if (!canRun()) {

			fail(com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED);

		} else if (pinListener != null && !pinListener.isReady()) {

			// A pin listener that is not ready completes the step without sending anything.
			complete();

		} else if (pending != null) {

			callback.register(this);

		} else {

			callback.send(getResult());
			complete();
		}
	}

	public boolean canRun() {
		return true;
	}

	public final void stopTimer() {
		this.dispatch(new Object[] { this }, 2143053015, -2143053015, (int)System.identityHashCode(this));
	}

	// Entry point that takes its receiver in args[0].
	public static Object dispatch(Object[] args, int code, int check, int hash) {
		return cancelTimer(args);
	}

	private static Object cancelTimer(Object[] args) {
		PushConfigType otpUpdated = (PushConfigType) args[0];
		// After cancel the timer accepts no tasks; a later schedule throws IllegalStateException.
		otpUpdated.timer.cancel();
		return null;
	}

	public final void schedule(TimerTask task) {
		// Each task runs once, TIMEOUT_MILLIS after scheduling.
		timer.schedule(task, TIMEOUT_MILLIS);
	}

	public final void runPending() {
		// This throws NullPointerException if setPending or onTimeout has not been called.
		pending.run();
	}

	@Override
	public final void onRun() {
	}

	public boolean shouldSkip() {
		return false;
	}
}
