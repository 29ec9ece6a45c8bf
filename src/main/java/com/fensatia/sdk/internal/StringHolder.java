/*
 * Mutable holder exposing a single public String field, value, with no accessors.
 */
package com.fensatia.sdk.internal;

public final class StringHolder {

    public String value;

}
