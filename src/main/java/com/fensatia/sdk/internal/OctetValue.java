/*
 * Represents a primitive octet-string value under tag 27. FACTORY decodes a field's content into a
 * DefiniteOctetValue, and encode writes the optional tag, the length and the raw bytes.
 * encodedLength predicts that size, and sameAs compares byte contents.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class OctetValue extends DerObject implements DerEncodable {
   static final DerTypeAdapter FACTORY = new DerTypeAdapter(OctetValue.class, 27) {
      @Override
      public final DerObject decode(DerReader field) {
         return OctetValue.of(field.content);
      }
   };
   final byte[] bytes;

   public static OctetValue of(byte[] value) {
      return new DefiniteOctetValue(value);
   }

   public OctetValue(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final boolean sameAs(DerObject o) {
      if (!(o instanceof OctetValue)) {
         return false;
      } else {
         OctetValue other = (OctetValue)o;
         return Arrays.equals(this.bytes, other.bytes);
      }
   }

   @Override
   public final void encode(DerEncoder out, boolean identify) throws IOException {
      byte[] contentBytes = this.bytes;
      // identify decides whether tag byte 27 precedes the length, and encodedLength must get the
      // same flag to report a matching size.
      if (identify) {
         out.out.write(27);
      }

      out.writeLength(contentBytes.length);
      out.out.write(contentBytes, 0, contentBytes.length);
   }

   // Tag byte (optional) + length field + content
   @Override
   public final int encodedLength(boolean identify) {
      // Lengths below 128 take one byte. Longer ones take a prefix byte plus one byte per
      // significant length byte. For example, 200 gives 2, and 300 gives 3 because 300>>>8 is 1
      // and then 0. A 300-byte value with its tag therefore totals 304, which must agree with what
      // writeLength emits.
      int length = this.bytes.length;
      int lengthBytes;
      if (length >= 128) {
         lengthBytes = 2;
         int remaining = length;

         while(true) {
            remaining >>>= 8;
            if (remaining == 0) {
               break;
            }

            ++lengthBytes;
         }
      } else {
         lengthBytes = 1;
      }

      return (identify ? 1 : 0) + lengthBytes + length;
   }

   public final String format() {
      return ByteFormatter.toText(this.bytes);
   }

   @Override
   public String toString() {
      return this.format();
   }

   @Override
   public final int hashCode() {
      return ByteUtil.hash(this.bytes);
   }

   @Override
   public final boolean isConstructed() {
      // The content is raw bytes with no nested objects, so the encoding is primitive.
      return false;
   }
}
