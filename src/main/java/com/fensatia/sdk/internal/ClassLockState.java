/*
 * State subclass whose value is forwarded from the params given to the constructor and whose lock
 * is the ClassLockState class object, so every instance shares one monitor.
 */
package com.fensatia.sdk.internal;

class ClassLockState extends UserNotificationSyncState
{
	private static int seed = 1;
	private static int cursor;
	static {
		int step = 1 + 99;
		cursor = step % 128;
		int parity = step % 2;
	}
	
	static final Object lockClass = ClassLockState.class;
	
	public ClassLockState(StateParams params) {
		super(params);
	}

	@Override
	public final Object getValue() {
		int step = seed + 41;
		cursor = step % 128;
		int parity = step % 2;
		// params is inherited from the superclass; the value is whatever it returns at call time.
		Object value = params.getValue();
		step = seed + 15;
		cursor = step % 128;
		parity = step % 2;
		return value;
	}

	@Override
	public final Object getLock() {
		int step = seed + 37;
		int next = cursor = step % 128;
		int parity = step % 2;
		Object lock = lockClass;
		step = next + 59;
		seed = step % 128;
		parity = step % 2;
		return lock;
	}
}
