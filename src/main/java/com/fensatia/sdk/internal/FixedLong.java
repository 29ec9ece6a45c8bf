/*
 * LongSource that returns the same long, fixed at construction, on every call.
 */
package com.fensatia.sdk.internal;

final class FixedLong implements LongSource {
  private final long value;

  public FixedLong(long value) {
      this.value = value;
  }

  @Override
  public long getValue() {
    return value;
  }
}
