package com.fensatia.sdk.internal;

import java.io.IOException;

import app.guard.StringLookup;

/**
 * The fatal error the other end reports in an ErrorCmd: its error code and message.
 */
public final class RemoteErrorException extends IOException {
	protected final int code;
	
	public RemoteErrorException(int code, String message) {
		super(message);
		this.code = code;
	}
	
	@Override
	public final String toString(){
		String s = getClass().getName() + StringLookup.get(1880) + code;
		String message = getMessage();
		return (message != null) ? (s + "; " + message) : s;
	}
}
