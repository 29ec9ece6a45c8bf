/*
 * Thin Asn1Base subclass that passes its byte array unchanged to the superclass.
 */
package com.fensatia.sdk.internal;

public final class RawValue extends Asn1Base {
	public RawValue(byte[] bts) {
		super(bts);
	}
}
