/*
 * Unchecked exception that keeps its cause in its own field and returns that field from getCause.
 */
package com.fensatia.sdk.internal;

public final class EncodingException extends IllegalStateException {
   private Throwable cause;

   public final Throwable getCause() {
      return this.cause;
   }

   public EncodingException(String message, Throwable cause) {
      super(message);
      this.cause = cause;
   }
}
