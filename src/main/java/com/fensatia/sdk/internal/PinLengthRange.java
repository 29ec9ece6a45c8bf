/*
 * Immutable PinConstraints that holds the minimum and maximum PIN lengths given to the constructor
 * and returns them unchanged.
 */
package com.fensatia.sdk.internal;

final class PinLengthRange implements com.fensatia.sdk.PinConstraints {
  private final int minLength;
  private final int maxLength;

  public PinLengthRange(int minLength, int maxLength) {
      this.minLength = minLength;
      this.maxLength = maxLength;
  }

  @Override
  public int getMinLength() {
      return this.minLength;
  }

  @Override
  public int getMaxLength() {
    return this.maxLength;
  }
}
