/*
 * GeneralizedTime value encoded with DER tag 24. When its bytes end in 'Z', they are rewritten
 * before output. encodedLength and encode both call normalizedBytes, so the size reported always
 * matches the bytes written.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import app.guard.StringLookup;

public final class GeneralizedTime extends Asn1Time {
	public GeneralizedTime(byte[] bts) {
		super(bts);
	}

	@Override
	public final DerObject toObject() {
		return this;
	}

	@Override
	public final int encodedLength(boolean header) {
		return DerEncoder.sizeOfField(header, normalizedBytes().length);
	}

	// Pads missing time parts or strips trailing fraction zeros before the final 'Z'.
	private byte[] normalizedBytes() {
		if (bytes[bytes.length - 1] != 0x5A)
			return bytes;
		if (!hasMinutes()) {
			byte[] buf = new byte[bytes.length + 4];

			System.arraycopy(bytes, 0, buf, 0, bytes.length - 1);
			System.arraycopy(ByteFormatter.toBytes(StringLookup.get(3543)), 0, buf, bytes.length - 1, 5);

			return buf;
		}
		if (!hasSeconds()) {
			byte[] buf = new byte[bytes.length + 2];

			System.arraycopy(bytes, 0, buf, 0, bytes.length - 1);
			// The final Z is overwritten and "00Z" is appended, which grows the array by two
			// bytes.
			System.arraycopy(ByteFormatter.toBytes("00Z"), 0, buf, bytes.length - 1, 3);

			return buf;
		}
		if (hasTrailingZeros()) {
			int i = bytes.length - 2;

			// Walks back over '0' digits (0x30) from just before the Z. If the walk reaches the
			// '.', the dot is dropped too, so ".500Z" becomes ".5Z" and ".000Z" becomes "Z" right
			// after the seconds.
			for (; i > 0 && bytes[i] == 0x30; --i) {
			}

			byte[] buf;
			if (bytes[i] == '.') {
				buf = new byte[i + 1];
				System.arraycopy(bytes, 0, buf, 0, i);
				buf[i] = 0x5A;
			} else {
				buf = new byte[i + 2];
				System.arraycopy(bytes, 0, buf, 0, i + 1);
				buf[i + 1] = 0x5A;
			}

			return buf;
		}

		return bytes;
	}

	@Override
	public final void encode(DerEncoder end, boolean header) throws IOException {
		end.writeBytes(header, 24, normalizedBytes());
	}

	@Override
	public final DerObject self() {
		return this;
	}
}
