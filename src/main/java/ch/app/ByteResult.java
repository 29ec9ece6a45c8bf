/*
 * Pairs a success flag with an optional byte array. ofFailure gives false with a null array, and
 * ofSuccess gives true with the given array, which is stored as passed. Both fields stay public
 * and mutable.
 */
package ch.app;

import androidx.annotation.Nullable;

public final class ByteResult {

  public boolean success;
  public byte[] value;

  public ByteResult(boolean success, @Nullable byte[] value) {
    this.success = success;
    this.value = value;
  }

  public static ByteResult ofFailure() {
    return new ByteResult(false, null);
  }

  public static ByteResult ofSuccess(byte[] value) {
    return new ByteResult(true, value);
  }

  public byte[] getValue() {
    return this.value;
  }

  public boolean isSuccess() {
    return this.success;
  }
}
