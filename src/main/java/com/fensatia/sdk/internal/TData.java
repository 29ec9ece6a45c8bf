/*
 * Holds one public string, data, and has no behaviour.
 */
package com.fensatia.sdk.internal;

public final class TData {
    
    public String data;

}
