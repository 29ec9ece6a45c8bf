/*
 * Validates a PIN by first checking its length against PinConstraints and then requiring
 * Integer.parseInt to accept it. Each failure throws PinFormatException, and success returns true.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

final class PinValidator {
  private final com.fensatia.sdk.PinConstraints constraints;

  public PinValidator(com.fensatia.sdk.PinConstraints constraints) {
      this.constraints = constraints;
  }

  private boolean isLengthInvalid(String pin) {
    int length = pin.length();
    // Both bounds are inclusive, so with min 4 and max 6, lengths 4 to 6 pass while 3 and 7 fail.
    if (length >= constraints.getMinLength()) {
      int maxLength = constraints.getMaxLength();

      if (length <= maxLength) {
        return false;
      }
    }

    return true;
  }

  private static boolean isNotNumeric(String pin) {
    try {
      // A leading sign, as in -123, parses, but digit strings above Integer.MAX_VALUE count as not
      // numeric.
      Integer.parseInt(pin);
    } catch (NumberFormatException | NullPointerException ignored) {
      return true;
    }

    return false;
  }

  public boolean validate(String pin) {
    if (isLengthInvalid(pin)) {
      throw new PinFormatException("App pin length invalid");
    }

    if (isNotNumeric(pin)) {
      throw new PinFormatException(StringLookup.get(4175));
    }

    return true;
  }
}
