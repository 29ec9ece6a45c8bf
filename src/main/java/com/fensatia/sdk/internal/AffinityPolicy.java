/*
 * Implements a Policy that is enabled only while it holds a Guard. getCode passes that Guard to
 * Guard.guard and reports "102" for a nonzero answer and "100" for zero.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import app.guard.StringLookup;

final class AffinityPolicy implements Policy {
	private Guard guard;

	public AffinityPolicy(Guard guard) {
		this.guard = guard;
	}

	@Override
	public final String name() {
		return StringLookup.get(1756);
	}

	@Override
	public final String getCode() {
		Object[] args = new Object[1];
		int result = ((Integer) Guard.guard(args, 1210834358, -1210834356,
				System.identityHashCode(args[0] = guard))).intValue();
		return result != 0 ? "102" : "100";
	}

	@Override
	public final boolean isEnabled() {
		return guard != null;
	}

	@Override
	public final List<CoreSet> getCores() {
		// No cores are supplied, and the result is null rather than an empty list.
		return null;
	}
}
