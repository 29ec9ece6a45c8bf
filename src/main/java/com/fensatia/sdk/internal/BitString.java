/*
 * Thin Asn1Base subclass that hands its byte array straight to the superclass.
 */
package com.fensatia.sdk.internal;

public final class BitString extends Asn1Base {
	public BitString(byte[] bts) {
		super(bts);
	}
}
