/*
 * Derives an int code from a payload of bytes.
 */
package com.fensatia.sdk.internal;

public final class Auth {
  public final int code;

  public Auth(final byte[] payload) {
    if (payload.length == 0x01) {
      this.code = payload[0x00];
    } else if (payload.length < 0x02) {
      this.code = -0x01;
    } else {
      // With two or more bytes, the first two are read little-endian and the high byte keeps its
      // sign. {0x34, 0x12} gives 4660, and {0x00, 0xFF} gives -256.
      this.code = (payload[0x01] << 8) + (payload[0x00] & 0xFF);
    }
  }
}
