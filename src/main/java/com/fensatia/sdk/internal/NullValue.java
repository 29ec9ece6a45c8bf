/*
 * Single DER NULL value, written as tag 5 with empty content, so its size is the field size for
 * zero content bytes. The private constructor keeps INSTANCE as the only object.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class NullValue extends Asn1Type {
	public static final NullValue INSTANCE = new NullValue();

	@Override
	public final boolean isConstructed() {
		return false;
	}

	private static final byte[] EMPTY = new byte[0];

	@Override
	public final void encode(DerEncoder end, boolean header) throws IOException {
		end.writeBytes(header, 5, EMPTY);
	}

	@Override
	public final int encodedLength(boolean header) {
		return DerEncoder.sizeOfField(header, 0);
	}

	private NullValue() {
	}
}
