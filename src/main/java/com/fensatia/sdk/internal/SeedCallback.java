/*
 * Auth callback whose key is its own class object. It starts itself in the constructor, after
 * source is set, and asks its SeedSource for the seed on success. Errors are logged at level 3
 * before going to the base handler.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

class SeedCallback extends AuthCallback {
	static final Object KEY = SeedCallback.class;

	private final SeedSource source;

	public SeedCallback(AuthReceiver received, SeedSource source) {
		super(received);
		this.source = source;
		start();
	}

	@Override
	public final Object getResult() {
		return receiver.getResult();
	}

	@Override
	public final Object getKey() {
		return KEY;
	}

	public final void onSuccess() {
		source.getSeed();
		Logger.event("getServiceSeed", "onSuccess");
	}

	@Override
	public final void onError(com.fensatia.sdk.Error error) {
		Logger.log(3, error.toString(), new String[] { StringLookup.get(479), "onError" });
		super.onError(error);
	}
}
