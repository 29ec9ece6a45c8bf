/*
 * Computes a 16-byte MD5 digest over input that the BlockDigest base class hands over as 4-byte
 * words. processWord decodes each word into a 16-slot block and compresses the block with
 * processBlock once all 16 slots are filled. processLength places a 64-bit bit count in the last
 * two slots. doFinal calls finish, writes the four chaining registers out little-endian and then
 * resets. The registers, the block and bufferPos form the whole local state, and copyState
 * duplicates them together with the base state, so copy and restore produce independent snapshots.
 */
package com.fensatia.sdk.internal;

import app.guard.L;

public final class HashDigest extends BlockDigest {
   /**
    * Four 32-bit chaining registers; each processBlock adds its round output into them with
    * wrap-around, and doFinal emits them in order A, B, C, D.
    */
   private int regA;
   private int regB;
   private int regC;
   private int regD;
   /**
    * Index of the next free slot in block, from 0 to 15 between calls; processWord triggers a
    * compression when it would reach 16, and processBlock sets it back to 0.
    */
   private int bufferPos;
   /**
    * Sixteen message words of the current block, stored in the order they arrive.
    */
   private int[] block = new int[16];

   /**
    * Used by copy(): the base constructor copies base state, then copyState takes the registers,
    * block contents and position, so the new object continues hashing without touching the source.
    */
   private HashDigest(HashDigest other) {
      super(other);
      this.copyState(other);
   }

   @Override
   public final int getDigestSize() {
      // Four 32-bit registers make 16 output bytes.
      return 16;
   }

   @Override
   public final void restore(Copyable other) {
      // Throws ClassCastException if other is any Copyable that is not a HashDigest.
      this.copyState((HashDigest)other);
   }

   @Override
   public final void reset() {
      super.reset();
      // Loads the MD5 initial values 0x67452301, 0xEFCDAB89, 0x98BADCFE and 0x10325476 in signed
      // decimal form.
      this.regA = 1732584193;
      this.regB = -271733879;
      this.regC = -1732584194;
      this.regD = 271733878;
      this.bufferPos = 0;

      // Zeroing the block means any slot not written before the next compression reads as 0.
      for(int i = 0; i != this.block.length; ++i) {
         this.block[i] = 0;
      }

   }

   public HashDigest() {
      this.reset();
   }

   // Little-endian encoding of one word.
   private static void encodeInt(int value, byte[] out, int offset) {
      // For 0x67452301 the bytes come out as 01 23 45 67; out must hold 4 bytes from offset.
      out[offset] = (byte)value;
      out[offset + 1] = (byte)(value >>> 8);
      out[offset + 2] = (byte)(value >>> 16);
      out[offset + 3] = (byte)(value >>> 24);
   }

   @Override
   public final int doFinal(byte[] out, int offset) {
      // finish() runs before the registers are read; out needs 16 bytes from offset, or an
      // ArrayIndexOutOfBoundsException is raised partway through.
      this.finish();
      encodeInt(this.regA, out, offset);
      encodeInt(this.regB, out, offset + 4);
      encodeInt(this.regC, out, offset + 8);
      encodeInt(this.regD, out, offset + 12);
      // Resetting after output returns the registers to their initial values, so the same object
      // can start a new message.
      this.reset();
      return 16;
   }

   @Override
   public final void processWord(byte[] in, int offset) {
      int[] block = this.block;
      int index = this.bufferPos;
      // bufferPos is advanced before the store; when the new value hits 16 the block is full and
      // is compressed at once, which also puts bufferPos back to 0.
      int nextPos = this.bufferPos + 1;
      this.bufferPos = nextPos;
      // Little-endian decode of four bytes: 01 02 03 04 at offset gives 0x04030201; the & 255
      // masks stop sign extension of negative bytes.
      block[index] = in[offset] & 255 | (in[offset + 1] & 255) << 8 | (in[offset + 2] & 255) << 16 | (in[offset + 3] & 255) << 24;
      if (nextPos == 16) {
         this.processBlock();
      }

   }

   @Override
   public final void processLength(long bitLength) {
      // Slots 14 and 15 must be free for the length: with 15 words buffered, slot 14 is taken, so
      // that block is compressed first and the length lands in the fresh zeroed block.
      if (this.bufferPos > 14) {
         this.processBlock();
      }

      // Low half goes in slot 14 and high half in slot 15, so a count of 0x100000008 bits stores 8
      // and 1.
      this.block[14] = (int)bitLength;
      this.block[15] = (int)(bitLength >>> 32);
   }

   /**
    * Takes base state first, then the registers, all 16 block words and bufferPos; the words go
    * into this object's own array, so the two digests share no buffer.
    */
   private void copyState(HashDigest other) {
      super.copyBaseState(other);
      this.regA = other.regA;
      this.regB = other.regB;
      this.regC = other.regC;
      this.regD = other.regD;
      System.arraycopy(other.block, 0, this.block, 0, other.block.length);
      this.bufferPos = other.bufferPos;
   }

   @Override
   public final Copyable copy() {
      return new HashDigest(this);
   }

   @Override
   public final String getAlgorithmName() {
      return L.a(725);
   }

   // Compresses the buffered 16-word block into the chaining state.
   @Override
   public final void processBlock() {
      // Works on local copies of the registers and only writes them back at the end: four MD5
      // rounds of 16 steps, each adding a mixing function, the value four steps back, one message
      // word and a constant, rotating left, then adding the previous step's result.
      int a = this.regA;
      int b = this.regB;
      int c = this.regC;
      int d = this.regD;
      int x0 = this.block[0];
      // Round one uses (x & y | ~x & z) with words in order 0 to 15 and left rotations 7, 12, 17,
      // 22; a pair like (s >>> 25 | s << 7) is a left rotation by 7.
      int sum1 = (b & c | ~b & d) + a + x0 - 680876936;
      int step1 = (sum1 >>> 25 | sum1 << 7) + b;
      int x1 = this.block[1];
      int sum2 = (step1 & b | ~step1 & c) + d + x1 - 389564586;
      int step2 = (sum2 >>> 20 | sum2 << 12) + step1;
      int x2 = this.block[2];
      int sum3 = (step2 & step1 | ~step2 & b) + c + x2 + 606105819;
      int step3 = (sum3 >>> 15 | sum3 << 17) + step2;
      int x3 = this.block[3];
      int sum4 = (step3 & step2 | ~step3 & step1) + b + x3 - 1044525330;
      int step4 = (sum4 << 22 | sum4 >>> 10) + step3;
      int x4 = this.block[4];
      int sum5 = step1 + (step4 & step3 | ~step4 & step2) + x4 - 176418897;
      int step5 = (sum5 << 7 | sum5 >>> 25) + step4;
      int x5 = this.block[5];
      int sum6 = step2 + (step5 & step4 | ~step5 & step3) + x5 + 1200080426;
      int step6 = (sum6 << 12 | sum6 >>> 20) + step5;
      int x6 = this.block[6];
      int sum7 = step3 + (step6 & step5 | ~step6 & step4) + x6 - 1473231341;
      int step7 = (sum7 << 17 | sum7 >>> 15) + step6;
      int x7 = this.block[7];
      int sum8 = step4 + (step7 & step6 | ~step7 & step5) + x7 - 45705983;
      int step8 = (sum8 << 22 | sum8 >>> 10) + step7;
      int x8 = this.block[8];
      int sum9 = step5 + (step8 & step7 | ~step8 & step6) + x8 + 1770035416;
      int step9 = (sum9 << 7 | sum9 >>> 25) + step8;
      int x9 = this.block[9];
      int sum10 = step6 + (step9 & step8 | ~step9 & step7) + x9 - 1958414417;
      int step10 = (sum10 << 12 | sum10 >>> 20) + step9;
      int x10 = this.block[10];
      int sum11 = step7 + (step10 & step9 | ~step10 & step8) + x10 - 42063;
      int step11 = (sum11 << 17 | sum11 >>> 15) + step10;
      int x11 = this.block[11];
      int sum12 = step8 + (step11 & step10 | ~step11 & step9) + x11 - 1990404162;
      int step12 = (sum12 << 22 | sum12 >>> 10) + step11;
      int x12 = this.block[12];
      int sum13 = step9 + (step12 & step11 | ~step12 & step10) + x12 + 1804603682;
      int step13 = (sum13 << 7 | sum13 >>> 25) + step12;
      int x13 = this.block[13];
      int sum14 = step10 + (step13 & step12 | ~step13 & step11) + x13 - 40341101;
      int step14 = (sum14 << 12 | sum14 >>> 20) + step13;
      // ~step14 and ~step15 are kept because the last steps of round one and the first steps of
      // round two both use them.
      int notStep14 = ~step14;
      int x14 = this.block[14];
      int sum15 = step11 + (step14 & step13 | notStep14 & step12) + x14 - 1502002290;
      int step15 = (sum15 << 17 | sum15 >>> 15) + step14;
      int notStep15 = ~step15;
      int x15 = this.block[15];
      int sum16 = step12 + (step15 & step14 | notStep15 & step13) + x15 + 1236535329;
      int step16 = (sum16 << 22 | sum16 >>> 10) + step15;
      // Round two uses (x & z | y & ~z) and takes words 1, 6, 11, 0, 5, ..., stepping by 5 mod 16,
      // with rotations 5, 9, 14, 20.
      int sum17 = step13 + (step16 & step14 | notStep14 & step15) + x1 - 165796510;
      int step17 = (sum17 << 5 | sum17 >>> 27) + step16;
      int sum18 = step14 + (step17 & step15 | notStep15 & step16) + x6 - 1069501632;
      int step18 = (sum18 << 9 | sum18 >>> 23) + step17;
      int sum19 = step15 + (step18 & step16 | ~step16 & step17) + x11 + 643717713;
      int step19 = (sum19 << 14 | sum19 >>> 18) + step18;
      int sum20 = step16 + (step19 & step17 | ~step17 & step18) + x0 - 373897302;
      int step20 = (sum20 << 20 | sum20 >>> 12) + step19;
      int sum21 = step17 + (step20 & step18 | ~step18 & step19) + x5 - 701558691;
      int step21 = (sum21 >>> 27 | sum21 << 5) + step20;
      int sum22 = step18 + (step21 & step19 | ~step19 & step20) + x10 + 38016083;
      int step22 = (sum22 >>> 23 | sum22 << 9) + step21;
      int sum23 = step19 + (step22 & step20 | ~step20 & step21) + x15 - 660478335;
      int step23 = (sum23 >>> 18 | sum23 << 14) + step22;
      int sum24 = step20 + (step23 & step21 | ~step21 & step22) + x4 - 405537848;
      int step24 = (sum24 >>> 12 | sum24 << 20) + step23;
      int sum25 = step21 + (step24 & step22 | ~step22 & step23) + x9 + 568446438;
      int step25 = (sum25 >>> 27 | sum25 << 5) + step24;
      int sum26 = step22 + (step25 & step23 | ~step23 & step24) + x14 - 1019803690;
      int step26 = (sum26 >>> 23 | sum26 << 9) + step25;
      int sum27 = step23 + (step26 & step24 | ~step24 & step25) + x3 - 187363961;
      int step27 = (sum27 >>> 18 | sum27 << 14) + step26;
      int sum28 = step24 + (step27 & step25 | ~step25 & step26) + x8 + 1163531501;
      int step28 = (sum28 >>> 12 | sum28 << 20) + step27;
      int sum29 = step25 + (step28 & step26 | ~step26 & step27) + x13 - 1444681467;
      int step29 = (sum29 >>> 27 | sum29 << 5) + step28;
      int sum30 = step26 + (step29 & step27 | ~step27 & step28) + x2 - 51403784;
      int step30 = (sum30 >>> 23 | sum30 << 9) + step29;
      int sum31 = step27 + (step30 & step28 | ~step28 & step29) + x7 + 1735328473;
      int step31 = (sum31 >>> 18 | sum31 << 14) + step30;
      int sum32 = step28 + (step31 & step29 | ~step29 & step30) + x12 - 1926607734;
      int step32 = (sum32 >>> 12 | sum32 << 20) + step31;
      // Round three XORs the three newest values and takes words 5, 8, 11, 14, 1, ..., stepping by
      // 3 mod 16, with rotations 4, 11, 16, 23.
      int sum33 = step29 + (step32 ^ step31 ^ step30) + x5 - 378558;
      int step33 = (sum33 >>> 28 | sum33 << 4) + step32;
      int sum34 = step30 + (step33 ^ step32 ^ step31) + x8 - 2022574463;
      int step34 = (sum34 >>> 21 | sum34 << 11) + step33;
      int sum35 = step31 + (step34 ^ step33 ^ step32) + x11 + 1839030562;
      int step35 = (sum35 >>> 16 | sum35 << 16) + step34;
      int sum36 = step32 + (step35 ^ step34 ^ step33) + x14 - 35309556;
      int step36 = (sum36 >>> 9 | sum36 << 23) + step35;
      int sum37 = step33 + (step36 ^ step35 ^ step34) + x1 - 1530992060;
      int step37 = (sum37 >>> 28 | sum37 << 4) + step36;
      int sum38 = step34 + (step37 ^ step36 ^ step35) + x4 + 1272893353;
      int step38 = (sum38 >>> 21 | sum38 << 11) + step37;
      int sum39 = step35 + (step38 ^ step37 ^ step36) + x7 - 155497632;
      int step39 = (sum39 >>> 16 | sum39 << 16) + step38;
      int sum40 = step36 + (step39 ^ step38 ^ step37) + x10 - 1094730640;
      int step40 = (sum40 >>> 9 | sum40 << 23) + step39;
      int sum41 = step37 + (step40 ^ step39 ^ step38) + x13 + 681279174;
      int step41 = (sum41 >>> 28 | sum41 << 4) + step40;
      int sum42 = step38 + (step41 ^ step40 ^ step39) + x0 - 358537222;
      int step42 = (sum42 >>> 21 | sum42 << 11) + step41;
      int sum43 = step39 + (step42 ^ step41 ^ step40) + x3 - 722521979;
      int step43 = (sum43 >>> 16 | sum43 << 16) + step42;
      int sum44 = step40 + (step43 ^ step42 ^ step41) + x6 + 76029189;
      int step44 = (sum44 >>> 9 | sum44 << 23) + step43;
      int sum45 = step41 + (step44 ^ step43 ^ step42) + x9 - 640364487;
      int step45 = (sum45 >>> 28 | sum45 << 4) + step44;
      int sum46 = step42 + (step45 ^ step44 ^ step43) + x12 - 421815835;
      int step46 = (sum46 >>> 21 | sum46 << 11) + step45;
      int sum47 = step43 + (step46 ^ step45 ^ step44) + x15 + 530742520;
      int step47 = (sum47 >>> 16 | sum47 << 16) + step46;
      int sum48 = step44 + (step47 ^ step46 ^ step45) + x2 - 995338651;
      int step48 = (sum48 >>> 9 | sum48 << 23) + step47;
      // Round four uses y ^ (x | ~z) and takes words 0, 7, 14, 5, ..., stepping by 7 mod 16, with
      // rotations 6, 10, 15, 21.
      int sum49 = step45 + ((~step46 | step48) ^ step47) + x0 - 198630844;
      int step49 = (sum49 >>> 26 | sum49 << 6) + step48;
      int sum50 = step46 + ((~step47 | step49) ^ step48) + x7 + 1126891415;
      int step50 = (sum50 >>> 22 | sum50 << 10) + step49;
      int sum51 = step47 + ((~step48 | step50) ^ step49) + x14 - 1416354905;
      int step51 = (sum51 << 15 | sum51 >>> 17) + step50;
      int sum52 = step48 + ((~step49 | step51) ^ step50) + x5 - 57434055;
      int step52 = (sum52 << 21 | sum52 >>> 11) + step51;
      int sum53 = step49 + ((~step50 | step52) ^ step51) + x12 + 1700485571;
      int step53 = (sum53 >>> 26 | sum53 << 6) + step52;
      int sum54 = step50 + ((~step51 | step53) ^ step52) + x3 - 1894986606;
      int step54 = (sum54 >>> 22 | sum54 << 10) + step53;
      int sum55 = step51 + ((~step52 | step54) ^ step53) + x10 - 1051523;
      int step55 = (sum55 << 15 | sum55 >>> 17) + step54;
      int sum56 = step52 + ((~step53 | step55) ^ step54) + x1 - 2054922799;
      int step56 = (sum56 << 21 | sum56 >>> 11) + step55;
      int sum57 = step53 + ((~step54 | step56) ^ step55) + x8 + 1873313359;
      int step57 = (sum57 << 6 | sum57 >>> 26) + step56;
      int sum58 = step54 + ((~step55 | step57) ^ step56) + x15 - 30611744;
      int step58 = (sum58 << 10 | sum58 >>> 22) + step57;
      int sum59 = step55 + ((~step56 | step58) ^ step57) + x6 - 1560198380;
      int step59 = (sum59 >>> 17 | sum59 << 15) + step58;
      int sum60 = step56 + ((~step57 | step59) ^ step58) + x13 + 1309151649;
      int step60 = (sum60 << 21 | sum60 >>> 11) + step59;
      int sum61 = step57 + ((~step58 | step60) ^ step59) + x4 - 145523070;
      int step61 = (sum61 >>> 26 | sum61 << 6) + step60;
      int sum62 = step58 + ((~step59 | step61) ^ step60) + x11 - 1120210379;
      int step62 = (sum62 >>> 22 | sum62 << 10) + step61;
      int sum63 = step59 + ((~step60 | step62) ^ step61) + x2 + 718787259;
      int step63 = (sum63 >>> 17 | sum63 << 15) + step62;
      int sum64 = step60 + ((~step61 | step63) ^ step62) + x9 - 343485551;
      // Steps 61, 64, 63 and 62 feed A, B, C and D; step 64 is finished inline for regB, and every
      // add wraps modulo 2^32.
      this.regA = a + step61;
      this.regB = b + ((sum64 >>> 11 | sum64 << 21) + step63);
      this.regC = c + step63;
      this.regD = d + step62;
      // Clearing position and words makes the next processWord start a fresh zero-filled block.
      this.bufferPos = 0;

      for(int i = 0; i != this.block.length; ++i) {
         this.block[i] = 0;
      }

   }
}
