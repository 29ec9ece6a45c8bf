/*
 * Runs linked steps in order: chainTo links a step to the next in both directions, so running the
 * last step walks back through delegate to the first, and each step's finish or setResult then
 * runs the step after it. A gate can skip a step's work, a dispatcher can hand it off to run
 * elsewhere, and markDone holds back the automatic finish.
 */
package com.fensatia.sdk.internal;

abstract class ChainStep implements Runnable {
	
	/**
	 * Set by chainTo to the earlier step; run forwards to it, and setResult clears it before
	 * running this step.
	 */
	protected ChainStep delegate;
	
	protected boolean done;
	
	protected ChainStep next;

	public ChainStep() { }
	
	/**
	 * Stops run from calling finish after onRun, so the step must call setResult or finish itself
	 * later.
	 */
	public final ChainStep markDone() {
		done = true;
		return this;
	}

	public final ChainStep withDispatcher(final Dispatcher dispatcher) 
			{ return (ChainStep)dispatch(new Object[] { this, dispatcher }, -2062018468, 2062018468, System.identityHashCode(this)); }

	// Indirect entry point; only the data array is used.
	public static Object dispatch(final Object[] data, final int first, final int second, final int third) {
	    return attachDispatcher(data);
	}
	
	private static Object attachDispatcher(final Object[] data) {
	    ChainStep node = (ChainStep)data[0];
	    Dispatcher dispatcher = (Dispatcher)data[1];
	    node.dispatcher = dispatcher;
	    return node;
	}

	public final ChainStep withGate(final StepGate gate) {
	    ChainStep node = this;
	    node.gate = gate;
	    return node;
	}

	public void onError(final com.fensatia.sdk.Error error) {
	    ChainStep notification = next;
	    if (notification != null) {
	        notification.onError(error);
	        // Cleared after forwarding, so an error reaches the next step at most once.
	        next = null;
	    }
	}

	public abstract void onRun();

	@Override
	public void run() {
	    ChainStep handler = delegate;
	    if (handler != null) {
	        handler.run();
	        return;
	    }
	    // A disabled gate skips onRun but still calls finish, passing null on to the next step.
	    StepGate gate_ = gate;
	    if (gate_ != null) {
	        if (gate_.isEnabled()) {
	            Dispatcher target = dispatcher;
	            if (target != null) {
	                Runnable operation = new Runnable() {
	                    public void run() {
	                        onRun();
	                        if (!done) {
	                            finish();
	                        }
	                    }
	                };
	                target.dispatch(operation);
	            }
	            else {
	                onRun();
	                if (!done) {
	                    finish();
	                }
	            }
	        }
	        else {
	            finish();
	        }
	    }
	    else {
	        Dispatcher target = dispatcher;
	        if (target != null) {
	            Runnable operation = new Runnable() {
	                public void run() {
	                    onRun();
	                    if (!done) {
	                        finish();
	                    }
	                }
	            };
	            target.dispatch(operation);
	        }
	        else {
	            onRun();
	            if (!done) {
	                finish();
	            }
	        }
	    }
	}

	/**
	 * Example: a.chainTo(b) returns b; b.run() then runs a, and a's finish stores null in b.result
	 * and runs b.
	 */
	public final ChainStep chainTo(final ChainStep notification) {
	    ChainStep node = this;
	    node.next = notification;
	    notification.delegate = node;
	    return notification;
	}

	public final void setResult(final Object result) {
	    ChainStep notification = next;
	    if (notification != null) {
	        notification.delegate = null;
	        notification.result = result;
	        // Runs with delegate already null, so the next step does its own work instead of
	        // walking back; next is cleared only after that run returns.
	        notification.run();
	        next = null;
	    }
	}
	
	public final void finish() { setResult(null); }

	protected Object result;
	
	protected StepGate gate;
	
	protected Dispatcher dispatcher;
	
}
