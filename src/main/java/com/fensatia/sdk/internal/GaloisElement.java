/*
 * Raises a stored 128-bit field element to a power by square-and-multiply, holding the base as two
 * longs. setBase must run before raise, because raise reads state. Both methods convert 16 bytes
 * as four ints, and each long takes its high int first.
 */
package com.fensatia.sdk.internal;

public final class GaloisElement
		implements PowerCalculator {
	private long[] state;

	@Override
	public final void raise(long l, byte[] destArray) {
		long[] op2 = new long[2];
		// the field's one element
		op2[0] = Long.MIN_VALUE;
		// Bits of l are used low bit first. For l = 5 (binary 101), the base is multiplied in, the
		// squared base is skipped, and the fourth power is multiplied in, giving the fifth power.
		// An l of zero or less leaves the one element.
		if (l > 0L) {
			long[] rx = new long[]{this.state[0], this.state[1]};
			do {
				if ((1L & l) != 0L) {
					FieldMultiplier.multiply(op2, rx);
				}
				// square rx: spread the bits, then reduce the 256-bit result
				long[] secBuf = new long[4];
				BitSpreader.spread(rx[0], secBuf, 0);
				BitSpreader.spread(rx[1], secBuf, 2);
				long l2 = secBuf[0];
				long l3 = secBuf[1];
				long l4 = secBuf[2];
				long l5 = secBuf[3];
				long l6 = l4 ^ (l5 << 63 ^ l5 << 62 ^ l5 << 57);
				rx[0] = l2 ^ (l6 ^ l6 >>> 1 ^ l6 >>> 2 ^ l6 >>> 7);
				rx[1] = l3 ^ (l5 ^ l5 >>> 1 ^ l5 >>> 2 ^ l5 >>> 7) ^ (l6 << 63 ^ l6 << 62 ^ l6 << 57);
				l >>>= 1;
			} while (l > 0L);
		}
		int n = 0;
		for (int x = 0; x < 2; x = (int) ((short) (x + 1))) {
			int n2 = (int) (op2[x] >>> 32);
			IntCodec.writeInt(n2, destArray, n);
			n2 = (int) op2[x];
			IntCodec.writeInt(n2, destArray, n += 4);
			n += 4;
		}
	}

	@Override
	public final void setBase(byte[] sourceArray) {
		long[] op1 = new long[2];
		int n = 0;
		for (int x = 0; x < 2; x = (int) ((short) (x + 1))) {
			int n2 = IntCodec.readInt(sourceArray, n);
			long l = 4294967295L & (long) n2;
			n2 = IntCodec.readInt(sourceArray, n += 4);
			op1[x] = l << 32 | 4294967295L & (long) n2;
			n += 4;
		}
		this.state = op1;
	}
}
