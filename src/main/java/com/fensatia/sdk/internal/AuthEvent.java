package com.fensatia.sdk.internal;

/**
 * What an auth_event request reports (AuthEventBuilder): the field named by the hidden key, the auth's
 * id and the event.
 */
public final class AuthEvent {
    public String valueOf;
    public String authId;
    public String event;
}
