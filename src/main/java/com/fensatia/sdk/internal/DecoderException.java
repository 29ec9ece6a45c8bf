/*
 * Unchecked exception that carries only a message and is visible only inside this package.
 */
package com.fensatia.sdk.internal;

final class DecoderException extends RuntimeException {

  public DecoderException(String message) {
    super(message);
  }
}
