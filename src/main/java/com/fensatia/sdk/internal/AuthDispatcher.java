package com.fensatia.sdk.internal;

/**
 * Where auth work goes: an auth callback's answer, and the auth actions handed on after a connect.
 */
public interface AuthDispatcher {
    AuthResponse authFor(String data);

    void dispatch(AuthAction action);
}
