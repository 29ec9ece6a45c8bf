package com.fensatia.sdk.internal;

import java.io.IOException;

import app.guard.StringLookup;

public final class StreamAsn1Source implements Asn1Source {
	private StreamSource source;

	public StreamAsn1Source(StreamSource source) {
		this.source = source;
	}

	@Override
	public final Asn1Object getText() {
		// Fetched before parsing so both catch paths share one message.
		String message = StringLookup.get(1693);
		try {
			return parse(source);
		} catch (IOException e) {
			// getText declares no checked exceptions, so IOException and IllegalArgumentException
			// from parsing come out as Asn1RuntimeException.
			throw new Asn1RuntimeException(message, e);
		} catch (IllegalArgumentException e) {
			throw new Asn1RuntimeException(message, e);
		}
	}

	@Override
	public final Asn1Object readObject() throws IOException {
		return parse(source);
	}

	public static Asn1InputStream parse(StreamSource source) throws IOException {
		try {
			return new Asn1InputStream(source.openStream());
		} catch (IllegalArgumentException e) {
			throw new Asn1Exception(e.getMessage(), e);
		}
	}
}
