package com.fensatia.sdk.internal;

import java.io.IOException;

import app.guard.StringLookup;

public final class SecurityConfig extends IOException {
	protected final int code;
	
	public SecurityConfig(int code, String message) {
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
