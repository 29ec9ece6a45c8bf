/*
 * Single-method interface whose supply returns an Object to the caller.
 */
package com.fensatia.sdk.internal;

public interface Logger {
  Object supply();
}
