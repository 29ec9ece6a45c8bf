/*
 * Keeps its own copy of the source array, so later writes to the source never reach bytes. A null
 * source throws when its length is read.
 */
package com.fensatia.sdk.internal;

public final class BytesCopy extends ByteValue {
	public byte[] bytes;

	public BytesCopy(byte[] source) {
		this(source, source.length);
	}

	private BytesCopy(byte[] source, int length) {
		bytes = new byte[length];
		System.arraycopy(source, 0, bytes, 0, length);
	}
}
