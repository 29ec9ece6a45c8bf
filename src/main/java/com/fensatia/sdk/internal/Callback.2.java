/*
 * Declares a single no-argument callback whose invoke method returns nothing.
 */
package com.fensatia.sdk.internal;

public interface Callback {

  void invoke();
}
