/*
 * Static hex helpers built on one shared HexEncoder. Encoding writes the encoder's output into a
 * fresh in-memory stream and returns its bytes, or turns them into a String with Bouncy Castle's
 * Strings.fromByteArray. Decoding turns a String back into bytes. Any Exception raised by the
 * encoder is rethrown as an unchecked EncodingException or DecodingException, which carries the
 * original as its cause and appends its message.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

import app.guard.StringLookup;

public final class HexCodec {
   /**
    * One instance serves every static method in this class.
    */
   private static final HexEncoder ENCODER = new HexEncoder();

   /**
    * Encodes data from offset 0 up to length; each call uses its own stream, so output from
    * separate calls never mixes.
    */
   private static byte[] encode(byte[] data, int length) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();

      try {
         ENCODER.encode(data, 0, length, stream);
         return stream.toByteArray();
      } catch (Exception e) {
         throw new EncodingException("exception encoding Hex string: " + e.getMessage(), e);
      }
   }

   public static byte[] encode(byte[] data) {
      return encode(data, data.length);
   }

   public static byte[] decode(String data) {
      byte[] result;
      try {
         result = ENCODER.decode(data, 0, data.length());
      } catch (Exception e) {
         // The message prefix comes from StringLookup.lookup(2064), followed by the cause's
         // message.
         throw new DecodingException(StringLookup.lookup(2064) + e.getMessage(), e);
      }

      return result;
   }

   public static String encodeToString(byte[] data) {
      return org.bouncycastle.util.Strings.fromByteArray(encode(data, data.length));
   }

   public static byte[] decode(String data, int length) {
      try {
         byte[] result = ENCODER.decode(data, 1, length);
         return result;
      } catch (Exception e) {
         throw new DecodingException("exception decoding Hex string: " + e.getMessage(), e);
      }
   }
}
