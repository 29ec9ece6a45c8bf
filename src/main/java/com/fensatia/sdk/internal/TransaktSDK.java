/*
 * Plain holder for a name, a version string and three integer values.
 */
package com.fensatia.sdk.internal;

public final class TransaktSDK {
    
    public String name;
    public String version; 
    public int code;
    public int level;
    public int count;

}
