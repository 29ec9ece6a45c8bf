/*
 * Background task that generates a key pair, saves it on the manager and in its store, then
 * releases the manager's latch.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;

import app.guard.StringLookup;

final class SecureKeyManager$5 implements Runnable {
   final SecureKeyManager mode;
   final KeyPairSource keyPairSource;

   public SecureKeyManager$5(SecureKeyManager mode, KeyPairSource keyPairSource) {
      this.mode = mode;
      this.keyPairSource = keyPairSource;
   }

   @Override
   public final void run() {
      try {
         this.mode.keyPair = this.keyPairSource.createKeyPair();
         this.mode.storeKeyPair(this.mode.keyPair);
         // Released only after storing, so callers of awaitKeyPair see a saved pair.
         this.mode.latch.countDown();
      } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | StoreException | IOException e) {
         // Released on failure too, or waiters would block forever. They get null if generation
         // itself failed.
         this.mode.latch.countDown();
         AppLog.log(6, StringLookup.get(2395));
         throw new RuntimeException(e);
      }
   }
}
