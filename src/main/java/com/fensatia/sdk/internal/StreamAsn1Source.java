/*
 * Opens an Asn1InputStream over a StreamSource's input. parse turns IllegalArgumentException into
 * ChainedIOException, and readObject lets that IOException through.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import app.guard.StringLookup;

public final class StreamAsn1Source implements BottomMargin {
	private StreamSource source;

	public StreamAsn1Source(StreamSource source) {
		this.source = source;
	}

	@Override
	public final DerObject toDerObject() {
		// The message is looked up before parsing so that both failure branches can use it.
		String message = StringLookup.get(1693);
		try {
			return parse(source);
		} catch (IOException e) {
			// toDerObject declares no checked exceptions, so IOException and IllegalArgumentException
			// from parsing come out as DecodeException.
			throw new DecodeException(message, e);
		} catch (IllegalArgumentException e) {
			throw new DecodeException(message, e);
		}
	}

	@Override
	public final DerObject readObject() throws IOException {
		return parse(source);
	}

	public static Asn1InputStream parse(StreamSource source) throws IOException {
		try {
			// Each call wraps the source's current input stream in a new Asn1InputStream.
			return new Asn1InputStream(source.getInputStream());
		} catch (IllegalArgumentException e) {
			throw new ChainedIOException(e.getMessage(), e);
		}
	}
}
