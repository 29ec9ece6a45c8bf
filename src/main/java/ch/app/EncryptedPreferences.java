/*
 * Keeps byte values encrypted under a caller-supplied secret in a named key-value store, with
 * CipherService handling the per-storage key and the encryption. An entry under a fixed marker key
 * records that a secret has been set: changeSecret writes it, isEncrypted tests for it and getKeys
 * hides it. Reads, writes, session opening and secret changes first bring the store up to the
 * migrator's version. With caching on, reads go through a session whose derived key expires after
 * sixty seconds.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.crypto.SecretKey;

import app.guard.L;

public class EncryptedPreferences implements SecureStorage4 {

    @NonNull public final CipherService encryptionService;

    @NonNull public final KeyDeriver keyDerivationService;

    @NonNull public final EncryptedJsonStorage keyValueStore;

    @NonNull public String storageName;

    @NonNull public static final String CHECK_TEXT_KEY = "__CheckText";

    @NonNull public final StatusReporter migrator;

    /**
     * If migrator.migrate calls back into this object, this flag makes the nested ensureMigrated
     * return at once instead of migrating again.
     */
    public boolean locked = false;

    public final boolean useCaching;

    @Nullable public StorageSession session;

    public EncryptedPreferences(
            @NonNull CipherService encryptionService,
            @NonNull String storageName,
            @NonNull StatusReporter migrator,
            @NonNull KeyDeriver keyDerivationService,
            @NonNull ServiceResolver keyValueStoreFactory,
            boolean useCaching) {
        this.encryptionService = encryptionService;
        this.keyDerivationService = keyDerivationService;
        this.useCaching = useCaching;

        this.keyValueStore = keyValueStoreFactory.create(storageName);
        this.storageName = storageName;
        this.migrator = migrator;
    }

    @Override
    public byte[] getBytes(@NonNull String key, @NonNull String secret) {
        ensureMigrated(secret);

        // Cached path: one session serves reads until its timer closes it; a closed session
        // answers with a failure result, which triggers exactly one reopen and retry.
        if (useCaching) {
            if (session == null) {
                session = openSession(secret);
            }

            var result = session.readValue(key);
            if (result.isSuccess()) {
                return result.getValue();
            } else {
                session = openSession(secret);
                result = session.readValue(key);
                return result.getValue();
            }
        }

        return loadDecrypted(secret, key);
    }

    @Override
    public void putBytes(@NonNull String key, @NonNull String secret, byte[] value) {
        ensureMigrated(secret);
        storeEncrypted(key, secret, value);
    }

    @Override
    public boolean containsKey(@NonNull String key) {
        return keyValueStore.containsKey(key);
    }

    @Override
    public StorageSession openSession(@NonNull String secret) {
        ensureMigrated(secret);
        return new TimedKeySession(secret);
    }

    @Override
    public void changeSecret(@Nullable String oldSecret, @NonNull String newSecret) {
        ensureMigrated(oldSecret);

        if (!isValidSecret(newSecret)) {
            throw new AppException.DefaultException();
        }

        // With the marker present, existing values must be re-encrypted and the old secret is
        // mandatory; without it only the key for the new secret is stored.
        if (isEncrypted()) {
            if (oldSecret == null || oldSecret.isEmpty()) {
                throw new AppException.EmptyMessageException();
            }

            reencryptAll(oldSecret, newSecret);
        } else {
            encryptionService.storeKey(getName(), newSecret);
        }

        // A random UUID under the marker key makes isEncrypted true, so later secret changes take
        // the re-encrypt path.
        byte[] checkValue = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        storeEncrypted(L.a(3592), newSecret, checkValue);
    }

    @Override
    public boolean isEncrypted() {
        return keyValueStore.containsKey(L.a(3592));
    }

    @Override
    public int getVersion() {
        return keyValueStore.readVersion();
    }

    @Override
    public boolean isCorrectSecret(@NonNull String secret) {
        // The secret is first adapted by the migrator for the stored version; version 4 is checked
        // with verify, every other version with verifyLegacy.
        var result = migrator.resolveSecret(keyValueStore.readVersion(), secret);

        if (keyValueStore.readVersion() == 4) {
            return encryptionService.verify(getName(), result);
        } else {
            return encryptionService.verifyLegacy(getName(), result);
        }
    }

    @Override
    public Set<String> getKeys() {
        var entries = keyValueStore.getAllEntries();
        var keys = entries.keySet();
        keys.remove(L.a(3592));

        return keys;
    }

    @NonNull
    @Override
    public String getName() {
        return storageName;
    }

    /**
     * Decrypts every entry, the marker included, into memory before reset wipes the key and store,
     * then writes each value back under the new secret. If an entry fails both normal and legacy
     * decryption, the exception escapes before reset, so the store is left as it was.
     */
    public final void reencryptAll(@NonNull String oldSecret, @NonNull String newSecret) {
        var entries = keyValueStore.getAllEntries();
        var decrypted = new HashMap<String, byte[]>();
        byte[] decryptedValue;

        for (var entry : entries.entrySet()) {
            try {
                decryptedValue = encryptionService.decrypt(entry.getValue(), getName(), oldSecret);
            } catch (Exception e) {
                decryptedValue = encryptionService.decryptLegacy(entry.getValue(), getName(), oldSecret);
            }

            decrypted.put(entry.getKey(), decryptedValue);
        }

        reset();
        encryptionService.storeKey(getName(), newSecret);

        for (var entry : decrypted.entrySet()) {
            storeEncrypted(entry.getKey(), newSecret, entry.getValue());
        }
    }

    @NonNull
    public final byte[] loadDecrypted(@NonNull String secret, @NonNull String key) {
        var rawValue = keyValueStore.getBytes(key);

        // A zero-length raw value is reported as missing for this key rather than passed to
        // decryption.
        if (rawValue.length == 0) {
            throw new AppException.MissingValueException(key);
        }

        try {
            return encryptionService.decrypt(rawValue, getName(), secret);
        } catch (Exception e) {
            throw new AppException.CauseException(e);
        }
    }

    public final void storeEncrypted(@NonNull String key, @NonNull String secret, @NonNull byte[] value) {
        try {
            var encryptedValue = encryptionService.encrypt(value, getName(), secret);
            keyValueStore.put(key, encryptedValue);
        } catch (Exception e) {
            throw new AppException.WrappedException(e);
        }
    }

    public final boolean isValidSecret(String secret) {
        // Requires more than five characters: "abcde" is rejected, "abcdef" accepted; the length
        // test already excludes the empty string.
        return secret != null && !secret.equals("") && secret.length() > 5;
    }

    // Runs the migrator step by step until the version stops changing; the flag guards against re-entry.
    public void ensureMigrated(@Nullable String secret) {
        if (locked) { return; }

        locked = true;

        // Example: a stored version 2 that needs migration passes 2 != 1 and runs migrate; the
        // loop repeats if that left version 3, while a result of 2 again ends it on 2 == 2.
        var currentVersion = 1;
        try {
            while (migrator.needsMigration(keyValueStore.readVersion()) && keyValueStore.readVersion() != currentVersion) {
                currentVersion = keyValueStore.readVersion();
                migrator.migrate(this, keyValueStore.readVersion(), secret);
            }
        } finally {
            // Cleared in finally, so a failed migration does not block later attempts.
            locked = false;
        }
    }

    @Override
    public void remove(@NonNull String key) {
        keyValueStore.remove(key);
    }

    @Override
    public void reset() {
        encryptionService.deleteKey(getName());
        keyValueStore.clear();
    }

    /**
     * Derives the key once from the secret and then decrypts entries with it directly; a one-shot
     * Timer closes it 60000 ms after creation and then cancels itself.
     */
    public class TimedKeySession implements StorageSession {

        public SecretKey secretKey;
        public boolean closed;

        public TimedKeySession(String secret) {
            closed = false;

            secretKey = getKeyDerivationService(EncryptedPreferences.this).deriveDefaultKey(secret, getName());

            var timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public synchronized void run() {
                    close();
                    timer.cancel();
                }
            }, 60000L);
        }

        @Override
        public synchronized ByteResult readValue(String entry) {
            // A closed session returns a failure result instead of throwing, which is what lets
            // getBytes tell an expired session from a missing value.
            if (!closed) {
                var rawValue = keyValueStore.getBytes(entry);
                if (rawValue.length == 0) {
                    throw new AppException.MissingValueException(entry);
                }

                try {
                    return ByteResult.ofSuccess(getEncryptionService(EncryptedPreferences.this).decryptWithKey(rawValue, getName(), secretKey));
                } catch (Exception e) {
                    throw new AppException.CauseException(e);
                }
            }

            return ByteResult.ofFailure();
        }

        @Override
        public synchronized void close() {
            closed = true;

            secretKey = null;
        }
    }

    public static KeyDeriver getKeyDerivationService(EncryptedPreferences storage) { return storage.keyDerivationService; }

    public static CipherService getEncryptionService(EncryptedPreferences storage) { return storage.encryptionService; }
}
