/*
 * DER OCTET STRING, tag 4, over a byte array. One constructor stores the bytes as given. The other
 * encodes the DerEncodable's DER object with a looked-up string argument and stores the resulting
 * bytes, and any IOException from that step is passed on.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import app.guard.StringLookup;

public final class OctetString extends Asn1Octets {
	public OctetString(DerEncodable stream) throws IOException {
		super(stream.toDerObject().encode(StringLookup.get(4394)));
	}

	public OctetString(byte[] bts) {
		super(bts);
	}

	@Override
	public final boolean isConstructed() {
		return false;
	}

	@Override
	public final void encode(DerEncoder end, boolean header) throws IOException {
		end.writeBytes(header, 4, bytes);
	}

	@Override
	public final DerObject toObject() {
		return this;
	}

	@Override
	public final DerObject self() {
		return this;
	}

	@Override
	public final int encodedLength(boolean header) {
		return DerEncoder.sizeOfField(header, bytes.length);
	}
}
