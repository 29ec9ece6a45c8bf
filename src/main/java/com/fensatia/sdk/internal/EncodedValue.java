package com.fensatia.sdk.internal;

/**
 * Holds an encoded value as a {@link String}.
 */
public final class EncodedValue {
  private final String value;

  public EncodedValue(String encodedValue) {
      this.value = encodedValue;
  }

  /**
   * The salt goes first and the stored value second.
   */
  public String combine(String salt) {
    return DigitCombiner.combine(salt, value);
  }

  public String getValue() {
    return value;
  }
}
