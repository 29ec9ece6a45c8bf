/*
 * Copies two ints and two flags out of a ConnectionContext.Settings when constructed. Because the
 * fields are final primitives, later changes to that settings object do not show here.
 */
package com.fensatia.sdk.internal;

public final class CacheQuality {
	private final int intA;
	private final int intB;
	private final boolean flagB;
	private final boolean flagA;

	public CacheQuality(ConnectionContext.Settings value) {
		intA = value.intA;
		intB = value.intB;
		flagB = value.flagB;
		flagA = value.flagA;
	}

	public final boolean isFlagA() {
		return flagA;
	}

	public final boolean isFlagB() {
		return flagB;
	}

	public final int getIntB() {
		return intB;
	}

	public final int getIntA() {
		return intA;
	}
}
