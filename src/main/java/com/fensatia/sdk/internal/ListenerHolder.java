/*
 * Mutable holder with one public int field, which starts at zero.
 */
package com.fensatia.sdk.internal;

public final class ListenerHolder {
  public int value;

  public ListenerHolder() {
  }
}
