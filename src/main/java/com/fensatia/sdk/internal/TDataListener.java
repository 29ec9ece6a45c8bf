/*
 * Reports the outcome of a request to a PingCallback through the TaskRunner, tagging each report
 * with an ErrorCode built from requestId and logging it.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.PingCallback;

import app.guard.StringLookup;

class TDataListener extends LocationPermissionListener {

	public final void onSuccess() {
	    runner.post(new Runnable() {
			@Override
			public void run() {
				// Runs inside the task posted to the runner, not directly in onSuccess.
				callback.onSuccess(new ErrorCode(requestId));
	            LogWriter.info(StringLookup.get(234), "onSuccess");
			}
	    });
	}

	@Override
	public final void onError(final com.fensatia.sdk.Error error) {
	    runner.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(new ErrorCode(requestId), error);
	            LogWriter.log(3, error.toString(), new String[] {StringLookup.get(249), "onError"});
			}
	    });
	    // Called right after posting, without waiting for the posted task.
	    super.onError(error);
	}
   
	protected TDataListener (PingCallback callback, TaskRunner runner) {
		super(null);
		this.callback = callback;
		this.runner = runner;
	}

	private TaskRunner runner;

	@Override
	public final Object getValue() { Object data = source.get(); return data; }

	PingCallback callback;

	static final Object lock = TDataListener.class;

	/**
	 * Every instance returns the same tag, the TDataListener class object.
	 */
	@Override
	public final Object getTag() { Object tag = lock; return tag; }

}
