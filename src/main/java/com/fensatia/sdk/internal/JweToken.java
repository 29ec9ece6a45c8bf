/*
 * Holds a five-part JWE both as compact text and decoded. One constructor parses a compact string
 * into header, encrypted key and EncryptedParts; the other builds the compact string from those
 * parts. Every part uses URL-safe Base64 without line breaks.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class JweToken {
   public final String compact;
   public final String header;
   public final byte[] encryptedKey;
   public final EncryptedParts parts;

   /**
    * URL_SAFE uses '-' and '_' in place of '+' and '/'. '=' padding is kept because NO_PADDING is
    * not set.
    */
   private static String encodeBase64(byte[] data) {
      return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
   }

   private static byte[] decodeBase64(String data) {
      return android.util.Base64.decode(data, android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
   }

   public JweToken(String token) throws JweException {
      // The compact text is kept exactly as given, not re-encoded.
      this.compact = token;
      String[] parts = token.split(StringLookup.get(386));
      // split drops trailing empty segments, so a token with an empty final segment counts fewer
      // than five parts and is rejected.
      if (parts.length != 5) {
         throw new JweException("JWE must have 5 parts, " + parts.length + " found");
      } else {
         try {
            // Decoded with the platform default charset, matching getBytes() in buildCompact.
            this.header = new String(decodeBase64(parts[0]));
            this.encryptedKey = decodeBase64(parts[1]);
            byte[] iv = decodeBase64(parts[2]);
            byte[] content = decodeBase64(parts[3]);
            byte[] tag = decodeBase64(parts[4]);
            this.parts = new EncryptedParts(iv, content, tag);
         } catch (IllegalArgumentException e) {
            throw new EncodingException(e.getMessage(), e);
         }
      }
   }

   public JweToken(String header, byte[] encryptedKey, EncryptedParts parts) {
      this.header = header;
      this.encryptedKey = encryptedKey;
      this.parts = parts;
      this.compact = this.buildCompact();
   }

   private String buildCompact() {
      return String.format("%s.%s.%s.%s.%s", encodeBase64(this.header.getBytes()), encodeBase64(this.encryptedKey), encodeBase64(this.parts.iv), encodeBase64(this.parts.ciphertext), encodeBase64(this.parts.tag));
   }
}
