/*
 * Listener for a transaction with a callback. isSuccess and getResult both run the state's handler
 * through execute, which turns a VersionNotSupportedException into null. isSuccess is true only
 * for a non-null result, and each call runs the handler anew rather than reusing a result. onError
 * goes through dispatch to evaluate, which reads the config's text and passes the error to the
 * superclass. counterA and counterB are static, so all instances share and update them.
 */
package com.fensatia.sdk.internal;

class NotifyListener extends LocationPermissionListener
{
	static final Object TYPE = NotifyListener.class;
	private Transakt transaction;
	private Callback callback;

	public NotifyListener(ListenerConfig config, Transakt trq, Callback callback)
	{
		super(config);
		this.transaction = trq;
		this.callback = callback;
		
		// Called last in the constructor, once transaction and callback are assigned.
		getTitle();
	}

	@Override
	public final Object getType()
	{
		int step = counterA + 17;
		int next = counterB = step % 128;
		int parity = step % 2;
		Object type = TYPE;
		int nextStep = next + 63;
		counterA = nextStep % 128;
		if (nextStep % 2 == 0)
		{
			int trap = 26 / 0;
		}
		return type;
	}

	/**
	 * Runs the state's handler for the transaction and callback.
	 * 
	 * @return the handler's result, or null on an attestation failure.
	 */
	private Object execute()
	{
		int step = counterA + 93;
		counterB = step % 128;
		int parity = step % 2;
		Object result;
		try
		{
			// A VersionNotSupportedException becomes null, so callers cannot tell it from a handler that
			// returned null.
			result = state.execute(transaction, callback);
		}
		catch (VersionNotSupportedException pre)
		{
			return null;
		}
		int nextStep = counterB + 55;
		counterA = nextStep % 128;
		int nextParity = nextStep % 2;
		return result;
	}

	@Override
	public final boolean isSuccess()
	{
		int step = counterA + 45;
		counterB = step % 128;
		int parity = step % 2;
		// A handler that returns null counts as failure just like an unsupported version.
		if (execute() != null)
		{
			int nextStep = counterA + 113;
			counterB = nextStep % 128;
			int nextParity = nextStep % 2;
			return true;
		}
		int nextStep = counterB + 51;
		counterA = nextStep % 128;
		int nextParity = nextStep % 2;
		return false;
	}

	@Override
	public final Object getResult()
	{
		int step = counterA + 71;
		counterB = step % 128;
		int parity = step % 2;
		Object result = execute();
		int nextStep = counterA + 115;
		counterB = nextStep % 128;
		if (nextStep % 2 != 0)
		{
			throw null;
		}
		return result;
	}
	
	private static int counterB;
	private static int counterA = 1;

	@Override
	public final void onError(com.fensatia.sdk.Error e) {
		// dispatch calls evaluate on args[0], and args[1] carries the error to it.
		dispatch(new Object[]{this, e}, -1705343458, 1705343458, System.identityHashCode(this));
	}

	private Object evaluate(Object[] objArr) {
		NotifyListener evaluate = (NotifyListener)objArr[0];
		com.fensatia.sdk.Error errorCode = (com.fensatia.sdk.Error)objArr[1];
		
		int step = counterB + 47;
		counterA = step % 128;
		int parity = step % 2;
		evaluate.config.getText();

			// Every error reaching here goes to the superclass handler, with no error type handled
			// locally.
			super.onError(errorCode);


		int nextStep = counterA + 27;
		counterB = nextStep % 128;
		if (nextStep % 2 != 0) {
			throw null;
		}
		return null;
	}

	public static Object dispatch(Object[] args, int keyA, int keyB, int identityHash) {
		// args[0] must be a NotifyListener; any other type fails with ClassCastException.
		Object result = ((NotifyListener) args[0]).evaluate(args);
		return result;
	}

	static {
		counterA = 49 % 128;
		if (49 % 2 == 0) {
			throw null;
		}
	}
}
