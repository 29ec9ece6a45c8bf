/*
 * Receives byte arrays through emit, optionally paired with a long value.
 */
package com.fensatia.sdk.internal;

public interface ByteSink {
	void emit(byte[] bts);
	void emit(long value, byte[] bts);
}
