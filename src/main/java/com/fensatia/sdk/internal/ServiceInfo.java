/*
 * Mutable pair of two public strings, authId and value, with no constructor logic.
 */
package com.fensatia.sdk.internal;

public final class ServiceInfo {
    public String authId;
    public String value;
}
