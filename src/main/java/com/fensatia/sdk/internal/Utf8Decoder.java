/*
 * Decodes UTF-8 bytes into a caller-supplied char array, using tables built once in the static
 * initializer. A byte below 0x80 is copied as is. Any other lead byte gives payload bits and a
 * starting state from CHAR_INFO. Each continuation byte then shifts in six more bits and indexes
 * TRANSITIONS by state plus its high nibble.
 */
package com.fensatia.sdk.internal;

public final class Utf8Decoder {
   /**
    * Indexed by state plus a nibble from 0 to 15. States are 0, 16, ..., 96, hence 112 entries.
    */
   private static final byte[] TRANSITIONS = new byte[112];
   private static final short[] CHAR_INFO = new short[128];

   // Returns the number of chars written, or -1 for malformed input or a too small buffer.
   public static int decode(byte[] bytes, char[] chars) {
      int inIndex = 0;
      int outIndex = 0;

      while(inIndex < bytes.length) {
         int next = inIndex + 1;
         byte lead = bytes[inIndex];
         if (lead >= 0) {
            if (outIndex >= chars.length) {
               return -1;
            }

            chars[outIndex] = (char)lead;
            inIndex = next;
            ++outIndex;
            continue;
         }

         // Example: for the bytes C3 A9, the lead gives index 67, bits 3 and state 0. A9 gives a
         // code point of 3<<6|41 = 233 and the state TRANSITIONS[10] = -1, so one char, 233, is
         // written.
         short info = CHAR_INFO[lead & 127];
         int codePoint = info >>> 8;
         byte state = (byte)info;

         // Non-negative states need another continuation byte; -1 accepts, -2 rejects.
         while(state >= 0) {
            if (next >= bytes.length) {
               return -1;
            }

            byte continuation = bytes[next];
            codePoint = codePoint << 6 | continuation & 63;
            state = TRANSITIONS[state + ((continuation & 255) >>> 4)];
            ++next;
         }

         // Lead bytes 80 to C1 and F5 to FF start at -2 and skip the loop above.
         if (state == -2) {
            return -1;
         }

         // Example: code point 0x1F600 gives 0x7D + 0xD7C0 = 0xD83D as the high surrogate and
         // 0x200 | 0xDC00 = 0xDE00 as the low surrogate, so two slots must be free.
         if (codePoint > '\uffff') {
            if (outIndex >= chars.length - 1) {
               return -1;
            }

            // Surrogate pair
            chars[outIndex] = (char)((codePoint >>> 10) + '\ud7c0');
            chars[outIndex + 1] = (char)(codePoint & 1023 | '\udc00');
            outIndex += 2;
         } else {
            if (outIndex >= chars.length) {
               return -1;
            }

            chars[outIndex] = (char)codePoint;
            ++outIndex;
         }

         inIndex = next;
      }

      return outIndex;
   }

   static {
      byte[] byteClasses = new byte[128];

      int i;
      // Index i stands for byte 0x80 + i. Classes 1 to 3 cover the continuation bytes 80 to BF,
      // which are rejected if they appear as a lead.
      for(i = 0; i <= 15; ++i) {
         byteClasses[i] = 1;
      }

      for(i = 16; i <= 31; ++i) {
         byteClasses[i] = 2;
      }

      for(i = 32; i <= 63; ++i) {
         byteClasses[i] = 3;
      }

      for(i = 64; i <= 65; ++i) {
         byteClasses[i] = 0;
      }

      for(i = 66; i <= 95; ++i) {
         byteClasses[i] = 4;
      }

      byteClasses[96] = 5;

      for(i = 97; i <= 108; ++i) {
         byteClasses[i] = 6;
      }

      byteClasses[109] = 7;

      for(i = 110; i <= 111; ++i) {
         byteClasses[i] = 6;
      }

      byteClasses[112] = 8;

      for(i = 113; i <= 115; ++i) {
         byteClasses[i] = 9;
      }

      byteClasses[116] = 10;

      for(i = 117; i <= 127; ++i) {
         byteClasses[i] = 0;
      }

      int last = TRANSITIONS.length - 1;

      // Filling every entry with -2 first means any nibble not set below rejects, such as a byte
      // below 0x80 where a continuation is due.
      for(i = 0; i <= last; ++i) {
         TRANSITIONS[i] = -2;
      }

      for(i = 8; i <= 11; ++i) {
         TRANSITIONS[i] = -1;
      }

      for(i = 24; i <= 27; ++i) {
         TRANSITIONS[i] = 0;
      }

      for(i = 40; i <= 43; ++i) {
         TRANSITIONS[i] = 16;
      }

      for(i = 58; i <= 59; ++i) {
         TRANSITIONS[i] = 0;
      }

      for(i = 72; i <= 73; ++i) {
         TRANSITIONS[i] = 0;
      }

      for(i = 89; i <= 91; ++i) {
         TRANSITIONS[i] = 16;
      }

      TRANSITIONS[104] = 16;
      // Class 4 keeps 5 bits and needs one continuation. Classes 5 to 7 keep 4 bits and need two.
      // Classes 8 to 10 keep 3 bits and need three. The distinct start states 48, 64, 80 and 96
      // narrow the second byte's allowed nibbles.
      byte[] leadMasks = new byte[]{0, 0, 0, 0, 31, 15, 15, 15, 7, 7, 7};
      byte[] initialStates = new byte[]{-2, -2, -2, -2, 0, 48, 16, 64, 80, 32, 96};

      // High byte: payload bits of the lead byte; low byte: initial state
      for(i = 0; i < 128; ++i) {
         byte byteClass = byteClasses[i];
         int bits = leadMasks[byteClass] & i;
         CHAR_INFO[i] = (short)(initialStates[byteClass] | bits << 8);
      }

   }
}
