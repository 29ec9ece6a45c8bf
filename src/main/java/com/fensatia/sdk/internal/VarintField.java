/*
 * Tagged ASN.1 object that writes its own DER form. The identifier octets come from tagClass and
 * tagNo. With explicit tagging, a length and the inner object's full encoding follow; with
 * implicit tagging, only the inner object's content follows. encodedLength computes the byte count
 * that encode produces, so the two must be changed together. Both methods resolve the inner object
 * freshly from taggedValue on each call.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class VarintField extends AsnTaggedObject {
   @Override
   public SequenceBase toSequence(DerObject primitive) {
      return new IndicatorSequence(primitive);
   }

   @Override
   public final int encodedLength(boolean withTag) throws IOException {
      DerObject primitive = taggedValue.toDerObject().toObject();
      boolean explicit = this.isExplicit();
      int length = primitive.encodedLength(explicit);
      if (explicit) {
         // Bytes taken by the length octets
         int lengthOfLength;
         // Long-form length octets: 300 gives 2, then 300>>>8 = 1 gives 3, then 0 stops, so 3
         // bytes. 200 gives 2, and below 128 a single byte is used.
         if (length >= 128) {
            lengthOfLength = 2;
            int remaining = length;

            while(true) {
               remaining >>>= 8;
               if (remaining == 0) {
                  break;
               }

               ++lengthOfLength;
            }
         } else {
            lengthOfLength = 1;
         }

         length += lengthOfLength;
      }

      // Bytes taken by the identifier octets
      int tagLength = 0;
      if (withTag) {
         tagLength = 1;
         int tag = tagNo;
         // High tag numbers take one leading octet plus base-128 digits: tag 200 gives 2, then
         // 200>>>7 = 1 gives 3, so 3 bytes.
         if (tag >= 31) {
            tagLength = 2;

            while(true) {
               tag >>>= 7;
               if (tag == 0) {
                  break;
               }

               ++tagLength;
            }
         }
      }

      return length + tagLength;
   }

   @Override
   public final DerObject toObject() {
      return this;
   }

   @Override
   public final void encode(DerEncoder stream, boolean withTag) throws IOException {
      DerObject primitive = taggedValue.toDerObject().toObject();
      boolean explicit = this.isExplicit();
      if (withTag) {
         int flags = this.tagClass;
         // An explicit tag wraps a complete encoding, so it is always constructed. An implicit tag
         // inherits the inner object's form.
         if (explicit || primitive.isConstructed()) {
            // constructed flag
            flags |= 32;
         }

         stream.writeTag(flags, tagNo);
      }

      if (explicit) {
         // The length covers the inner object's encoding including its own tag.
         stream.writeLength(primitive.encodedLength(true));
      }

      primitive.encode(stream.createLog(), explicit);
   }

   @Override
   public final boolean isConstructed() {
      boolean constructed;
      // The result is false only for an implicit tag over a primitive inner object.
      if (!this.isExplicit() && !taggedValue.toDerObject().toObject().isConstructed()) {
         constructed = false;
      } else {
         constructed = true;
      }

      return constructed;
   }

   /**
    * Explicit maps to explicitness 1 and implicit to 2; the tag class is fixed at 0x80,
    * context-specific.
    */
   public VarintField(boolean explicit, int tagNumber, DerEncodable baseObject) {
      super(explicit ? 1 : 2, 0x80, tagNumber, baseObject);
   }

   public VarintField(int explicitness, int tagClass, int tagNumber, DerEncodable baseObject) {
      super(explicitness, tagClass, tagNumber, baseObject);
   }
}
