/*
 * Keeps the device key pair and the server public key as encoded bytes in a SecureStorage4 named
 * by storageName, each entry protected by a password that NameResolver derives from that storage.
 * Every operation first goes through openKeyStore, which prepares an unencrypted storage before
 * use. Reads pass through loadEntry and its cached session, and the getters decode the bytes with
 * KeyManager2, returning null rather than throwing when an entry is missing or unreadable.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.clx.map.security.EncryptedStorageParams;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.inject.Inject;

import app.guard.StringLookup;

public class DeviceKeyStore implements SessionStore {

    /**
     * Aliases for the entries; the device private key's alias comes from StringLookup instead.
     */
    public static final String DEVICE_PUBLIC_ALIAS = "device_public";
    public static final String DEVICE_ALIAS = "device";
    public static final String SERVER_PUBLIC_ALIAS = "server_public";

    @NonNull
    public final NameResolver storageSecretGenerator;
    @NonNull
    public final KeyManager2 keyCodec;
    /**
     * Session reused by loadEntry; null until the first read of an existing entry, and replaced
     * whenever a read through it fails.
     */
    @Nullable
    public StorageSession cachedKeyStore;
    @NonNull
    public final StorageProvider keystoreProvider;
    @NonNull
    public final Logger2 logger;

    /**
     * setStorageName swaps this, and every later call opens the storage under the new name.
     */
    public String storageName = EncryptedStorageParams.DEVICE_AUTH_STORAGE.getName();

    @Inject
    public DeviceKeyStore(@NonNull final KeyManager2 keyCodec,
                          @NonNull final StorageProvider keystoreProvider,
                          @NonNull final NameResolver storageSecretGenerator,
                          @NonNull final Logger2 logger) {
        this.logger = logger;
        this.keyCodec = keyCodec;
        this.keystoreProvider = keystoreProvider;
        this.storageSecretGenerator = storageSecretGenerator;
    }

    /**
     * Removes both device key entries if present and leaves the server public key in place.
     */
    @Override
    public void clearKeys() {

        final SecureStorage4 session = openKeyStore();

        final String sk = StringLookup.get(571);
        if (session.containsKey(sk)) {
            session.remove(sk);
        }

        if (session.containsKey(DEVICE_PUBLIC_ALIAS)) {
            session.remove(DEVICE_PUBLIC_ALIAS);
        }

    }

    /**
     * True only when both the device private key and the server public key load and decode; the
     * device public key is not consulted.
     */
    @Override
    public boolean hasKeyPair() {
        return getDevicePrivateKey() != null && getServerPublicKey() != null;
    }

    @Override
    public boolean hasKey(@NonNull String alias) {
        return openKeyStore().containsKey(alias);
    }

    @Override
    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    @Override
    public void storeKeyPair(final KeyPair keyPair) {

        final SecureStorage4 keyStore = openKeyStore();

        // One password, derived once, protects both entries written below.
        final String password = fetchKeyPassword(keyStore);
        keyStore.putBytes(StringLookup.get(571), password, keyPair.getPrivate().getEncoded());
        keyStore.putBytes(DEVICE_PUBLIC_ALIAS, password, keyPair.getPublic().getEncoded());

    }

    /**
     * Returns null for a missing or empty entry, and logs and returns null when decoding fails;
     * the other two getters follow the same rules.
     */
    @Override
    public PrivateKey getDevicePrivateKey() {
        final byte[] data = loadEntry(StringLookup.get(571));
        if (data != null && data.length != 0) {
            try {
                return this.keyCodec.decodePrivateKey(data);
            } catch (final Exception e) {
                logger.error("Failed to get device private key", e);
                return null;
            }
        }
        return null;
    }

    @Override
    public PublicKey getDevicePublicKey() {
        final byte[] data = loadEntry(DEVICE_PUBLIC_ALIAS);
        if (data != null && data.length != 0) {
            try {
                return this.keyCodec.decodePublicKey(data);
            } catch (final Exception e) {
                logger.error("Failed to get device public key", e);
                return null;
            }
        }
        return null;
    }

    @Override
    public PublicKey getServerPublicKey() {
        final byte[] data = loadEntry(SERVER_PUBLIC_ALIAS);
        if (data != null && data.length != 0) {
            try {
                return this.keyCodec.decodePublicKey(data);
            } catch (final Exception e) {
                logger.error("Failed to get server public key", e);
                return null;
            }

        }
        return null;
    }

    /**
     * An absent alias returns null before any session is opened. The session is opened lazily with
     * the derived password; if a read through it fails, a fresh session replaces the cached one
     * and its result is returned, success or not.
     */
    @Nullable
    public final byte[] loadEntry(final String alias) {
        final SecureStorage4 keyStore = openKeyStore();
        if (!keyStore.containsKey(alias)) {
            return null;
        }
        if (cachedKeyStore == null) {
            cachedKeyStore = openKeyStore().openSession(fetchKeyPassword(keyStore));
        }
        ByteResult result = cachedKeyStore.readValue(alias);
        if (result.isSuccess()) {
            return result.getValue();
        }

        // Retry once with a freshly opened session
        cachedKeyStore = openKeyStore().openSession(fetchKeyPassword(keyStore));
        result = cachedKeyStore.readValue(alias);

        return result.getValue();
    }

    @Override
    public void storeServerPublicKey(final PublicKey serverSignKey) {
        final SecureStorage4 keyStore = openKeyStore();
        keyStore.putBytes(SERVER_PUBLIC_ALIAS, fetchKeyPassword(keyStore), serverSignKey.getEncoded());
    }

    /**
     * Looks up the storage on every call. If it is not encrypted, it is reset and its secret
     * changed from an empty one to the derived password; a WrappedException2 is only logged, and
     * the same storage is returned either way.
     */
    public final SecureStorage4 openKeyStore() {
        final SecureStorage4 storage = keystoreProvider.getBackupStorage(storageName);
        if (!storage.isEncrypted()) {
            try {
                storage.reset();
                storage.changeSecret("", fetchKeyPassword(storage));
            } catch (final WrappedException2 e) {
                logger.error("Failed to setup keystore.", e);
            }
        }
        return storage;
    }

    /**
     * Nothing is cached: the secret is derived again from the given storage on each call.
     */
    public final String fetchKeyPassword(@NonNull final SecureStorage4 storage) {
        return storageSecretGenerator.deriveSecret(storage);
    }

}
