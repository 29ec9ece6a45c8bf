/*
 * An empty abstract base class declaring no fields or methods of its own.
 */
package com.fensatia.sdk.internal;

public abstract class DataWriter {}
