package com.fensatia.sdk.internal;

/** A DER string type: its value as text. */
public interface AsnString {
    String getString();
}
