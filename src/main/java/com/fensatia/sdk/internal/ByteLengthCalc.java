package com.fensatia.sdk.internal;

final class ByteLengthCalc {

	RsaKey number;
	boolean signed;

	public ByteLengthCalc() {
	}

	public final int signedByteCount() {
		int sig = ((number.modulus.bitLength() + 7) / 8);
		if (signed) {
			return sig - 1;
		}
		return sig;
	}

	public final int unsignedByteCount()  {
		int usig = ((number.modulus.bitLength() + 7) / 8);
		if (signed) {
			return usig;
		}
		return usig - 1;
	}
}
