/*
 * Derives an AES SecretKey with PBKDF2WithHmacSHA1 from a password joined with the device locale
 * and device id. The salt argument is only a lookup key: deriveKey records a version under it in
 * an EncryptedJsonStorage, and deriveDefaultKey reads that record back to choose the password
 * encoding. The actual PBKDF2 salt is a random byte array kept in file storage under STORE_PREFIX
 * plus a fixed name. Iteration count and key size are read from CryptoSettings on every call.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import app.guard.StringLookup;

@Singleton
public class DefaultKeyDeriver implements KeyDeriver {

    /**
     * Prepended to every file name that readStored and writeStored use.
     */
    @NonNull
    public static final String STORE_PREFIX = "_d44fc6ce-c635-4ce0-a915-32116255b77f_";
    @NonNull
    public final CryptoSettings settings;
    @NonNull
    public final FileStorage fileService;
    @NonNull
    public final DeviceProperties2 deviceProperties;
    @NonNull
    public final EncryptedJsonStorage store;
    @NonNull
    public final CipherProvider hashService;

    @Inject
    public DefaultKeyDeriver(@NonNull final CryptoSettings settings,
                             @NonNull final FileStorage fileService,
                             @NonNull final DeviceProperties2 deviceProperties,
                             @NonNull final ServiceResolver keyValueStoreFactory,
                             @NonNull final CipherProvider hashService) {
        this.settings = settings;
        this.fileService = fileService;
        this.deviceProperties = deviceProperties;
        // The store is created once here, under a name from StringLookup, and both derive methods
        // share it.
        this.store = keyValueStoreFactory.create(StringLookup.get(3432));
        this.hashService = hashService;
    }

    @Override
    public SecretKey deriveKey(@NonNull final String password, @NonNull final String salt, final int version) {
        // Encodes the version as four big-endian bytes; for example version 2 becomes 00 00 00 02,
        // which deriveDefaultKey reads back as 2 and so uses the unhashed joined password. The
        // local array shadows the field, hence this.store on the next line.
        final byte[] store = ByteBuffer.allocate(Integer.BYTES).putInt(version).array();
        this.store.put(salt, store);
        return deriveDefaultKey(password, salt);
    }

    @Override
    public SecretKey deriveDefaultKey(@NonNull final String password, @NonNull final String salt) {
        try {
            /*
            Lookup data
             */
            final int iterations = this.settings.getIterationCount();
            final int keyLength = this.settings.getCipherKeySize();
            // The record is keyed by the caller's salt string, so each salt can carry its own
            // version.
            final byte[] s = this.store.getBytes(salt);
            // With no record, or a record of version 1, the joined password goes through
            // hashService.sha512; any other version uses it as is. A record of 1 to 3 bytes makes
            // getInt throw BufferUnderflowException.
            final boolean newEncoding = s.length == 0 || ByteBuffer.wrap(s).getInt() == 1;

            // supply password
            final String p = newEncoding
                    ? new String(this.hashService.sha512(
                    password.concat(this.deviceProperties.getLocale()).concat(this.deviceProperties.getDeviceId()).getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8)
                    : password.concat(this.deviceProperties.getLocale()).concat(this.deviceProperties.getDeviceId());

            final byte[] b = readStored("_dc60ec00-d5c8-40b7-90c0-a842f38b3b77");
            byte[] salt2;
            // An empty read means no salt exists yet; keyLength is in bits, so a key size of 256
            // gives a 32-byte random salt.
            if (b.length == 0) {
                // the salt is created once and then persisted
                salt2 = randomBytes(keyLength/8);
                writeStored("_dc60ec00-d5c8-40b7-90c0-a842f38b3b77", salt2);
            } else {
                salt2 = b;
            }

            /*
            Prepare values for key generation
             */
            final PBEKeySpec spec = new PBEKeySpec(p.toCharArray(), salt2, iterations, keyLength);

            /* Derive the key */
            final SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            final byte[] encoded = secretKeyFactory.generateSecret(spec).getEncoded();
            // The raw PBKDF2 output, keyLength/8 bytes long, is wrapped as an AES key.
            return new SecretKeySpec(encoded, "AES");
        } catch (final NoSuchAlgorithmException e) {
            // A missing PBKDF2WithHmacSHA1 provider surfaces as WrappedStorageError and a rejected
            // spec as WrappedResponseError; neither is declared, so both are unchecked for
            // callers.
            throw new WrappedException2.WrappedStorageError(e);
        } catch (final InvalidKeySpecException e) {
            throw new WrappedException2.WrappedResponseError(e);
        }
    }

    /**
     * A new SecureRandom is created on each call; a length of zero gives an empty array.
     */
    public byte[] randomBytes(final int length) {
        final byte[] salt = new byte[length];
        final SecureRandom random = new SecureRandom();
        random.nextBytes(salt);
        return salt;
    }

    public byte[] readStored(@NonNull final String name) {
        try {
            // An IOException from storage is rethrown wrapped as WrappedRequestError, as
            // writeStored also does.
            return fileService.readFile(STORE_PREFIX + name, false);
        } catch (final IOException e) {
            throw new WrappedException2.WrappedRequestError(e);
        }
    }

    public void writeStored(@NonNull final String name, @NonNull final byte[] iv) {
        try {
            fileService.saveBytesWithOptions(STORE_PREFIX + name, iv, false);
        } catch (final IOException e) {
            throw new WrappedException2.WrappedRequestError(e);
        }
    }
}
