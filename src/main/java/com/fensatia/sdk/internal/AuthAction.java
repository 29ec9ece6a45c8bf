package com.fensatia.sdk.internal;

/**
 * An auth to act on: its challenge and the data that came with it (may be null).
 */
public final class AuthAction {
    public final String challenge;
    public final String data;

    public AuthAction(String challenge, String data) {
        this.challenge = challenge;
        this.data = data;
    }
}
