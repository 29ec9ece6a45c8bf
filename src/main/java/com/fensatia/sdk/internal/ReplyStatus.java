package com.fensatia.sdk.internal;

/**
 * The status a reply carries back (ProtocolJson.buildRequest): valueOf is its code, 0 for success, and
 * values the message sent with any other code.
 */
public final class ReplyStatus {
    public int valueOf;
    public String values;
}
