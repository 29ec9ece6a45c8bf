/*
 * An interface for objects that report their size as an int.
 */
package com.fensatia.sdk.internal;

public interface HasSize {

    public abstract int size();

}
