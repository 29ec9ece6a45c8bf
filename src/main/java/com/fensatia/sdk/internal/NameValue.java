/*
 * Produces one-time codes. generate checks its inputs and, given a PIN, swaps the key for a cipher
 * block keyed by the PIN. It then computes an HMAC over a copy of the moving factor and truncates
 * it to a code. It returns the incremented copy and the code cut to lengthToMatch characters.
 * computeOtp builds the HMAC by hand on an HmacContext with ipad and opad buffers, and saves
 * digest states when the digest is Copyable.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import app.guard.StringLookup;

public final class NameValue {

  private static String computeOtp(byte[] data, byte[] secret, int codeLength) {
    KeyMaterial keyMaterial = new KeyMaterial(secret);
    HmacContext hmacContext = new HmacContext(new DigestImpl());
    hmacContext.digest.reset();
    byte[] key = keyMaterial.bytes;
    int keyLength = key.length;
    int blockSize = hmacContext.blockSize;
    // Keys longer than one block are hashed into ipad first, as HMAC requires, and keyLength
    // becomes the digest output size so the zero fill starts after the hash.
    if (keyLength > blockSize) {
      hmacContext.digest.update(key, 0, keyLength);
      hmacContext.digest.doFinal(hmacContext.ipad, 0);
      keyLength = hmacContext.outputSize;
    } else {
      System.arraycopy(key, 0, hmacContext.ipad, 0, keyLength);
    }

    // Zero-fills ipad after the key bytes so the padded key spans the whole buffer.
    while (keyLength < hmacContext.ipad.length) {
      hmacContext.ipad[keyLength] = 0;
      ++keyLength;
    }
    

    // opad gets the same padded key before the standard HMAC inner (54) and outer (92) pad bytes
    // are applied over blockSize.
    System.arraycopy(hmacContext.ipad, 0, hmacContext.opad, 0, blockSize);
    HmacContext.xorPad(hmacContext.ipad, blockSize, (byte) 54);
    HmacContext.xorPad(hmacContext.opad, blockSize,(byte) 92);
    Digest digest = hmacContext.digest;
    // With a Copyable digest, innerState is a copy that has already absorbed the outer pad, so the
    // outer hash can later resume from it.
    if (digest instanceof Copyable) {
      hmacContext.innerState = ((Copyable) digest).copy();
      ((Digest) hmacContext.innerState).update(hmacContext.opad, 0, blockSize);
    }
    
    Digest digest1 = hmacContext.digest;
    // The inner hash starts with the inner pad, and outerState saves the digest at that point.
    digest1.update(hmacContext.ipad, 0, hmacContext.ipad.length);
    Digest digest2 = hmacContext.digest;
    if (digest2 instanceof Copyable) {
      hmacContext.outerState = ((Copyable) digest2).copy();
    }
    
    int localBlockSize = data.length;
    hmacContext.digest.update(data, 0, localBlockSize);
    // The final MAC lands here; truncation reads at most index offset+3, which is 18 when offset
    // is 15, inside these 20 bytes.
    byte[] dataDigest = new byte[20];
    // The inner hash is written into opad after its first blockSize bytes, so opad then holds the
    // outer pad followed by the inner hash.
    hmacContext.digest.doFinal(hmacContext.opad, blockSize);
    Copyable innerState = hmacContext.innerState;
    // Resumes from the saved outer-pad state and adds only the inner hash; without a saved state
    // the whole opad, pad plus hash, is hashed.
    if (innerState != null) {
      ((Copyable) hmacContext.digest).restore(innerState);
      hmacContext.digest.update(hmacContext.opad, blockSize, hmacContext.digest.getDigestSize());
    } else {
      hmacContext.digest.update(hmacContext.opad, 0, hmacContext.opad.length);
    }
    
    hmacContext.digest.doFinal(dataDigest, 0);

    // Clears the inner hash from opad's tail, leaving only the pad.
    for (int i = blockSize; i < hmacContext.opad.length; ++i) {
      hmacContext.opad[i] = 0;
    }
    
    // Puts the digest back to its state just after the inner pad.
    Copyable outerState = hmacContext.outerState;
    if (outerState != null) {
      ((Copyable) hmacContext.digest).restore(outerState);
    } else {
      hmacContext.digest.update(hmacContext.ipad, 0, hmacContext.ipad.length);
    } 
    
    // Dynamic truncation of the HMAC result to a 31-bit value
    int offset = dataDigest[dataDigest.length - 1] & 15;
    
    // Four bytes from offset form the value, with the top bit masked so it is non-negative; a last
    // byte of 0x5A gives offset 10 and reads bytes 10 to 13.
    int part1 = (dataDigest[offset] & 127) << 24;
    int part2 = (dataDigest[offset + 1] & 255) << 16;
    int part3 = (dataDigest[offset + 2] & 255) << 8;
    int part4 = (dataDigest[offset + 3] & 255);
    int binary = part1 | part2 | part3 | part4;
    String result;
    // Only code lengths 10 and 16 are accepted: 10 gives the value modulo 10^8 in decimal, 16
    // gives its four bytes as hex, and any other throws IllegalArgumentException.
    switch (codeLength) {
      case 10:
        long i = 1L;

        // Multiplies by 10 eight times, so i is 100000000 and at most eight decimal digits remain.
        for (offset = 0; offset < 8; ++offset) {
          i *= 10L;
        }

        result = "" + (int) ((long) binary % i);
        break;
      case 16:
        result = null;

        try {
          ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
          DataOutputStream dataStream = new DataOutputStream(byteStream);
          // writeInt writes the int big-endian, so toHex gets four bytes; 0x0012ABCD becomes 00 12
          // AB CD.
          dataStream.writeInt(binary);
          dataStream.flush();
          result = PinConstraints.toHex(byteStream.toByteArray());
          dataStream.close();
        } catch (Exception e) {
          ;
        }
        break;
      default:
        throw new IllegalArgumentException(StringLookup.lookup(3933));
    }

    // Left-pads with zeros to at least eight characters; decimal 12345 becomes 00012345.
    while (result.length() < 8) {
      result = "0" + result;
    }
    
    
    return result;
  }
  
  public static Object[] generate(byte[] movingFactor, byte[] oathKey, String pin, byte lengthToMatch, int codeLength) throws Exception {
    
    // An empty moving factor or key is rejected, and lengthToMatch must be 1 to 8, within the at
    // least eight characters computeOtp returns.
    if (movingFactor.length == 0) {
      throw new Exception("Moving factor not initialized.");
    }
    if (oathKey.length == 0) {
      throw new Exception("Oath key not initialized.");
    }
    if (lengthToMatch <= 0 || lengthToMatch > 8) {
      throw new Exception("Length to match is out-of-bounds, lengthToMatch=" + lengthToMatch + " should be between 1 and 8");
    }
    
    
    // Working on a copy leaves the caller's array unchanged; the copy is what gets incremented and
    // returned.
    byte[] originalMovingFactor = new byte[movingFactor.length];
    System.arraycopy(movingFactor, 0, originalMovingFactor, 0, movingFactor.length);
    
    // The PIN bytes go into a zeroed 32-byte key, and the first 16 bytes of the oath key,
    // zero-padded if shorter, are processed as one block by that cipher; the 16-byte output
    // becomes the HMAC key.
    if (pin != null) {
      byte[] pinBytes = PinConstraints.toBytes(pin);
      byte[] bytes = new byte[32];
      System.arraycopy(pinBytes, 0, bytes, 0, pinBytes.length);
      BlockCipher cipher = new DefaultBlockCipher();
      cipher.init(true, new KeyMaterial(bytes));
      bytes = new byte[16];
      System.arraycopy(oathKey, 0, bytes, 0, Math.min(oathKey.length, 16));
      byte[] temp = new byte[16];
      cipher.processBlock(bytes, 0, temp, 0);
      oathKey = temp;
    }
    
    // The code is computed from the counter value before the increment below.
    String newOtp = computeOtp(originalMovingFactor, oathKey, codeLength);
    
    // Increment the moving factor as a big-endian counter, carrying into earlier bytes
    int moveLength = originalMovingFactor.length;
    // The carry stops at the first byte that does not wrap to zero, or at byte 0; {0x00, 0xFF}
    // becomes {0x01, 0x00}, and all 0xFF wraps to all zeros.
    do {
      originalMovingFactor[--moveLength]++;
    } while (originalMovingFactor[moveLength] == 0 && moveLength > 0);
    // Keeps the first lengthToMatch characters; with codeLength 10 and lengthToMatch 4, 00012345
    // becomes 0001.
    newOtp = newOtp.substring(0, lengthToMatch);
    return new Object[]{originalMovingFactor, newOtp};
  }
}
