/*
 * Turns a salt and a key into a short hashed value. derive combines the two inputs with
 * ByteMixer.mix and hashes the result in digest, using a MessageDigest algorithm whose name comes
 * from StringLookup. It then passes the hash to ByteMixer.truncate with offset 0 and length 16.
 * hash is the only public entry point and forwards to derive.
 */
package com.fensatia.sdk.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.guard.StringLookup;

public final class KeyHasher
{
  private static int flowState;
  private static int flowCounter = 1;

  private static byte[] derive(byte[] salt, byte[] key) {
    byte[] darv = ByteMixer.mix(salt, key);
    byte[] hashed;
    try {
        hashed = digest(darv);
    } catch (NoSuchAlgorithmException e) {
        // The checked NoSuchAlgorithmException is wrapped unchecked, so callers of hash need no
        // checked-exception handling.
        throw new RuntimeException(e);
    }
    int counter = flowCounter;
    int i = counter + 67;
    flowState = i % 128;
    int i1 = i % 2;
    int i2 = counter + 109;
    flowState = i2 % 128;
    int i3 = i2 % 2;
    return ByteMixer.truncate(hashed, 0, 16);
  }

  private static byte[] digest(byte[] bArr) throws NoSuchAlgorithmException {
    int i = flowCounter + 97;
    flowState = i % 128;
    int i1 = i % 2;
    String algorithm = StringLookup.get(3250);
    if (i1 != 0) {
        MessageDigest.getInstance(algorithm).digest(bArr);
        throw null;
    }
    byte[] digest = MessageDigest.getInstance(algorithm).digest(bArr);
    int i2 = flowState + 105;
    flowCounter = i2 % 128;
    int i3 = i2 % 2;
    return digest;
  }

  public static byte[] hash(byte[] salt, byte[] key) {
    int i = flowState + 57;
    flowCounter = i % 128;
    if (i % 2 == 0) {
        derive(salt, key);
        throw null;
    }
    return derive(salt, key);
  }
}
