package com.fensatia.sdk.internal;

abstract class PushConfig extends UserNotification {

	public PushConfig() {
	}

    public abstract UserNotification create();

	@Override
	public final void onRun() {
	    // The new notification takes this one's parent first and is then attached beneath it.
	    UserNotification userNotification = create();
		userNotification.attach(parent);
		attach(userNotification);
	}

}
