/*
 * Enumerates the objects that DerDecoder decodes from a byte array, reading one object ahead so
 * hasMoreElements can answer without decoding.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import app.guard.L;

final class ObjectEnumeration
		implements Enumeration {
	private DerDecoder reader;
	private Object next;

	public ObjectEnumeration(byte[] argument) {
		this.reader = new DerDecoder(argument);
		// Decoding starts here, so malformed leading data throws DecodeException from the
		// constructor.
		this.next = this.fetchNext();
	}

	private Object fetchNext() {
		try {
			// When no bytes are left this yields null, which ends the enumeration; an IOException
			// becomes a DecodeException that keeps the cause.
			return this.reader.available() > 0 ? this.reader.readObject() : null;
		} catch (IOException iOException) {
			String string = String.valueOf(iOException);
			string = L.a(2260).concat(string);
			throw new DecodeException(string, iOException);
		}
	}

	public final boolean hasMoreElements() {
		return this.next != null;
	}

	@Override
	public final Object nextElement() {
		Object object = this.next;
		if (object == null) {
			throw new NoSuchElementException();
		}
		this.next = this.fetchNext();
		return object;
	}
}
