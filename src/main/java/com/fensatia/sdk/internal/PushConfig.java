/*
 * Chain step that, when run, creates a step via create, links it to this step's parent and
 * attaches it to this step.
 */
package com.fensatia.sdk.internal;

abstract class PushConfig extends ChainStep {

	public PushConfig() {
	}

    public abstract ChainStep create();

	@Override
	public final void onRun() {
	    ChainStep userNotification = create();
		userNotification.attach(parent);
		attach(userNotification);
	}

}
