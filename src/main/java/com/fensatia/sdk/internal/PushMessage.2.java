/*
 * Plain mutable holder pairing a message id with its payload string, with no checks.
 */
package com.fensatia.sdk.internal;

public final class PushMessage {

    public String messageId;
    public String payload;
}
