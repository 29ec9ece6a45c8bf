/*
 * Final Payload subtype that declares no members of its own.
 */
package com.fensatia.sdk.internal;

public final class PlainPayload extends Payload {}
