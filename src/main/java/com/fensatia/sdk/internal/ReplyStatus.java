package com.fensatia.sdk.internal;

/**
 * The status a reply carries back (ProtocolJson.buildRequest): code is its code, 0 for success, and
 * message the message sent with any other code.
 */
public final class ReplyStatus {
    public int code;
    public String message;
}
