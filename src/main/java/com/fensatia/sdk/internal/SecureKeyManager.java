/*
 * Keeps an AES secret key and an RSA key pair in a SecureStore under two fixed aliases. The
 * constructor opens the store, and init must run before getSecretKey returns a key or awaitKeyPair
 * can return. A missing secret key is created and saved on the calling thread, while a missing
 * pair is generated on a separate thread. awaitKeyPair waits on a latch that opens once the pair
 * is loaded or that thread ends. Store and key errors are logged and rethrown as RuntimeException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.CountDownLatch;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import app.guard.StringLookup;

public final class SecureKeyManager {
   private static final StorageKey SECRET_ALIAS = new StorageKey(StringLookup.get(2497).getBytes());
   private static final StorageKey PAIR_ALIAS = new StorageKey("asymmetricKey".getBytes());
   private final SecureStore store;
   private SecretKey secretKey;
   KeyPair keyPair;
   /**
    * Starts at one and is counted down either in initialize, when a stored pair loads, or by the
    * generation thread, on success or failure.
    */
   final CountDownLatch latch = new CountDownLatch(1);

   public final void init(SecretKeySource secretKeySource, KeyPairSource keyPairSource) {
      initialize(new Object[]{this, secretKeySource, keyPairSource}, 838823457, -838823457, System.identityHashCode(this));
   }

   /**
    * Ignores key, mask and hash. args holds the manager, the SecretKeySource and the
    * KeyPairSource, in that order.
    */
   public static Object initialize(Object[] args, int key, int mask, int hash) {
      return initialize(args);
   }

   // Loads the stored keys; creates a missing secret key and generates a missing key pair on a background thread.
   private static Object initialize(Object[] args) {
      SecureKeyManager manager = (SecureKeyManager) args[0];
      SecretKeySource secretKeySource = (SecretKeySource) args[1];
      KeyPairSource keyPairSource = (KeyPairSource) args[2];
      // Null, from an absent entry or one that is not a ByteValue, triggers creating and storing a
      // fresh key before the pair is handled.
      if ((manager.secretKey = manager.loadSecretKey()) == null) {
         try {
            manager.storeSecretKey(manager.secretKey = secretKeySource.createSecretKey());
         } catch (NoSuchAlgorithmException | StoreException | IOException e) {
            AppLog.log(6, "Cannot generate aes key");
            throw new RuntimeException(e);
         }
      }

      if ((manager.keyPair = manager.loadKeyPair()) == null) {
         // Returns without counting down, since the generation thread releases the latch, so init
         // does not wait for the pair.
         new Thread(new SecureKeyManager$5(manager, keyPairSource), "TransaktGenerationThread").start();
         return null;
      }

      manager.latch.countDown();
      return null;
   }

   public SecureKeyManager(ChangeListener listener, StoreBackend backend) {
      StoreConfig config = new StoreConfig();
      // A null listener leaves StoreConfig's own default in place.
      if (listener != null) {
         config.listener = listener;
      }

      config.alias = "secureDataKeyStore";
      config.backend = backend;

      try {
         this.store = new SecureStore(config);
      } catch (StoreException e) {
         AppLog.log(6, "Cannot initialize keystore");
         throw new RuntimeException(e);
      }
   }

   private SecretKey loadSecretKey() {
      StoredValue value;
      try {
         value = this.store.get(SECRET_ALIAS);
         value = !(value instanceof ByteValue) ? null : value;
      } catch (StoreException e) {
         AppLog.log(6, "Secure data key generation interrupted");
         throw new RuntimeException(e);
      }

      return value != null && value instanceof ByteValue ? new SecretKeySpec(((ByteValue)value).getBytes(), "AES") : null;
   }

   public final SecretKey getSecretKey() {
      // Null until init has run.
      return this.secretKey;
   }

   // Blocks until the key pair has been loaded or generated.
   public final KeyPair awaitKeyPair() {
      try {
         this.latch.await();
         // The countDown makes the thread's keyPair write visible here.
         return this.keyPair;
      } catch (InterruptedException e) {
         AppLog.log(6, "Secure data key generation interrupted");
         throw new RuntimeException(e);
      }
   }

   private void storeSecretKey(SecretKey key) throws IOException, StoreException {
      this.store.put(SECRET_ALIAS, new ByteValue(key.getEncoded()));
   }

   public final void storeKeyPair(KeyPair pair) throws IOException, StoreException {
      // For standard RSA keys, getEncoded gives X.509 bytes for the public part and PKCS#8 for the
      // private part, the formats parseKeyPair reads back.
      WrappedKeyPair wrapped = new WrappedKeyPair(pair.getPublic().getEncoded(), new ByteValue(pair.getPrivate().getEncoded()));
      this.store.put(PAIR_ALIAS, wrapped);
   }

   private KeyPair loadKeyPair() {
      StoredValue value;
      try {
         value = this.store.get(PAIR_ALIAS);
         value = !(value instanceof WrappedKeyPair) ? null : value;
      } catch (StoreException e) {
         AppLog.log(6, "Cannot load aes key");
         throw new RuntimeException(e);
      }

      if (value == null) {
         return null;
      } else {
         WrappedKeyPair wrapped = (WrappedKeyPair)value;
         value = wrapped.getPrivateValue();
         // A missing private part or one that is not a ByteValue yields null, making initialize
         // regenerate the pair.
         return value == null ? null : (!(value instanceof ByteValue) ? null : parseKeyPair(((ByteValue)value).getBytes(), wrapped.getPublicBytes()));
      }
   }

   private static KeyPair parseKeyPair(byte[] privateBytes, byte[] publicBytes) {
      try {
         // Stored keys must be RSA. Other algorithms or corrupt bytes raise
         // InvalidKeySpecException, which fails init rather than causing regeneration.
         KeyFactory factory = KeyFactory.getInstance("RSA");
         PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(privateBytes));
         PublicKey publicKey = factory.generatePublic(new X509EncodedKeySpec(publicBytes));
         return new KeyPair(publicKey, privateKey);
      } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
         AppLog.log(6, "Could load saved key");
         throw new RuntimeException(e);
      }
   }
}
