package com.fensatia.sdk.internal;

/**
 * Holds an integer authentication id together with a kind that every instance sets to zero.
 */
final class AuthIdHolder {
  private final int kind;
  private final int authId;

  public AuthIdHolder(int id) {
    this.kind = 0;
    this.authId = id;
  }

}
