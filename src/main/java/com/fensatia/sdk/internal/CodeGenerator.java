/*
 * Builds an EncodedValue from a random number below 10^codeLength, or from a looked-up string,
 * then formats it to codeLength with CodeFormatter.
 */
package com.fensatia.sdk.internal;

import java.security.SecureRandom;

import app.guard.StringLookup;

final class CodeGenerator implements EncodedValueGenerator {
  private final SecureRandom random;

  public CodeGenerator(SecureRandom random) {
      this.random = random;
  }

  @Override
  public EncodedValue generate(int codeLength, boolean generateNumericCode) {
    String code;
    if (generateNumericCode) {
        code = String.valueOf(randomNumber(codeLength));
    } else {
        code = StringLookup.get(205);
    }

    return new EncodedValue(CodeFormatter.format(code, codeLength));
  }

  // Draws a random non-zero number below 10^codeLength.
  private int randomNumber(int codeLength) {
    int multiplier = (int) Math.pow(10.0, codeLength);
    // For codeLength 4 the multiplier is 10000, so draws fall in 0 to 9999, and a zero leads to a
    // redraw.
    int code = random.nextInt(multiplier);
    if (code == 0) {
      code = randomNumber(codeLength);
    }

    return code;
  }
}
