/*
 * Listener for an offline challenge. isSuccess and getResult run the state's handler on the stored
 * challenge through execute, which turns a VersionNotSupportedException into null. isAccepted goes
 * through dispatch and evaluate, which return Boolean true without looking at the challenge or
 * state. onError handles OPERATION_NOT_SUPPORTED by calling this listener's getText and returning,
 * and sends any other error to the superclass after reading the config's text. counterA and
 * counterB are static and shared by all instances.
 */
package com.fensatia.sdk.internal;

class OfflineAppPinListener extends LocationPermissionListener
{
	static final Object TYPE = OfflineAppPinListener.class;

	private Challenge challenge;

	public OfflineAppPinListener(ListenerConfig config, Challenge trq)
	{
		super(config);
		// Kept for execute, which hands it to the state's handler.
		challenge = trq;
		
		getTitle();
	}

	@Override
	public final boolean isAccepted()
	{
		// Unboxes the Boolean that evaluate returns, which is always true.
		return (Boolean) dispatch(new Object[]{this}, -339843892, 339843892, System.identityHashCode(this));
	}

	@Override
	public final Object getType()
	{
		int step = counterA + 73;
		int next = counterB = step % 128;
		int parity = step % 2;
		Object type = TYPE;
		int nextStep = next + 9;
		counterA = nextStep % 128;
		if (nextStep % 2 == 0)
		{
			throw null;
		}
		return type;
	}

	/**
	 * Runs the state's handler for the challenge.
	 * 
	 * @return the handler's result, or null on an attestation failure.
	 */
	private Object execute()
	{
		int step = counterA + 83;
		counterB = step % 128;
		int parity = step % 2;
		Object result;
		try
		{
			// A VersionNotSupportedException becomes null, so callers cannot tell it from a handler that
			// returned null.
			result = state.execute(challenge);
		}
		catch (VersionNotSupportedException pre)
		{
			return null;
		}
		int nextStep = counterA + 19;
		counterB = nextStep % 128;
		int nextParity = nextStep % 2;
		return result;
	}

	@Override
	public final boolean isSuccess()
	{
		int step = counterA + 83;
		counterB = step % 128;
		int parity = step % 2;
		Object result = execute();
		if (parity != 0)
		{
			int trap = 29 / 0;
			if (result != null)
			{
				return true;
			}
		}
		else if (result != null)
		{
			return true;
		}
		int nextStep = counterB + 27;
		counterA = nextStep % 128;
		if (nextStep % 2 == 0)
		{
			throw null;
		}
		return false;
	}

	@Override
	public final Object getResult()
	{
		int step = counterB + 123;
		counterA = step % 128;
		int parity = step % 2;
		// Each call runs the handler anew; nothing is cached between isSuccess and getResult.
		Object result = execute();
		int nextStep = counterB + 119;
		counterA = nextStep % 128;
		int nextParity = nextStep % 2;
		return result;
	}
	
	private static int counterB;
	private static int counterA = 1;

	@Override
	public final void onError(com.fensatia.sdk.Error error) {
		int step = counterB + 37;
		counterA = step % 128;
		int parity = step % 2;

		// OPERATION_NOT_SUPPORTED is consumed here: the listener's own getText runs and the
		// superclass handler is not called.
		if (error == com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED) {
			int nextStep = counterB + 27;
			counterA = nextStep % 128;
			if (nextStep % 2 == 0) {
				getText();
				int trap = 5 / 0;
				return;
			}
			getText();
			return;
		}
		// Any other error reaches the superclass after the config's getText.
		this.config.getText();
		super.onError(error);
	}

	public static Object dispatch(Object[] args, int keyA, int keyB, int identityHash) {
		Object result = evaluate(args);
		return result;
	}

	private static Object evaluate(Object[] args) {
		// The cast requires args[0] to be an OfflineAppPinListener; a wrong type fails with
		// ClassCastException before any result.
		OfflineAppPinListener evaluate = (OfflineAppPinListener)args[0];

		int current = counterB;
		int step = current + 71;
		counterA = step % 128;
		int parity = step % 2;
		int nextStep = current + 63;
		counterA = nextStep % 128;
		if (nextStep % 2 == 0) {
			int trap = 19 / 0;
			return Boolean.valueOf(true);
		}
		return Boolean.valueOf(true);
	}

	static {
		int step = 1 + 75;
		counterB = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
	}
}
