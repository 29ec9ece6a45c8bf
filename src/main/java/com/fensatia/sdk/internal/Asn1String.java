/*
 * Holds the raw bytes of a string value and writes them in DER form with tag 0x16. Equality
 * compares only the byte contents, and decoding through DECODER always rebuilds the value as an
 * Ia5String.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

import app.guard.StringLookup;

public abstract class Asn1String extends DerObject implements AsnString {
	final byte[] bytes;

	public Asn1String(String string) {
		if (string == null)
			throw new NullPointerException(StringLookup.get(865));

		bytes = ByteFormatter.toBytes(string);
	}

	public Asn1String(byte[] bytes) {
		this.bytes = bytes;
	}

	@Override
	public final boolean isConstructed() {
		return false;
	}

	@Override
	public final void encode(DerEncoder end, boolean header) throws IOException {
		byte[] buf = bytes;
		// The tag byte is written only when header is true, and the length and content bytes
		// always follow it.
		if (header) end.out.write(0x16);
		end.writeLength(buf.length);
		end.out.write(buf, 0, buf.length);
	}

	@Override
	public final int encodedLength(boolean header) {
		int len = bytes.length;
		int prefix = 1;
		// A length below 128 fits in one prefix byte. A longer length takes one byte plus one per
		// significant byte of the length: 300 content bytes give prefix 3, and 304 in all with the
		// header.
		if (len >= 0x80) {
			prefix++;
			for (int l = len; (l >>>= 8) != 0;) {
				prefix++;
			}
		}

		return prefix + len + (header ? 1 : 0);
	}

	@Override
	public final String getString() {
		return ByteFormatter.toText(bytes);
	}

	@Override
	public final boolean sameAs(DerObject obj) {
		// Any Asn1String subclass with equal bytes matches, whatever its concrete type.
		if (!(obj instanceof Asn1String)) return false;

		Asn1String other = (Asn1String) obj;
		return Arrays.equals(bytes, other.bytes);
	}

	@Override
	public final int hashCode() {
		return ByteUtil.hash(bytes);
	}

	@Override
	public String toString() {
		return getString();
	}

	public static Asn1String ofBytes(byte[] bytes) {
		return new Ia5String(bytes);
	}

	static final DerTypeAdapter DECODER = new DerTypeAdapter(Asn1String.class, 22) {
		@Override
		public final DerObject decode(DerReader content) {
			return Asn1String.ofBytes(content.content);
		}
	};
}
