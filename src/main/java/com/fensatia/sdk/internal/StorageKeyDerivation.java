/*
 * Derives a 32-byte key for this install by XOR-ing four 32-byte parts and caches the result for
 * the process. protect is the public entry. It calls dispatch, whose arguments route it to keyFor.
 * keyFor gathers a Settings.Secure value, a random key kept in a password-protected KeyStore file
 * in app-private storage, the signing certificate mixed with the package name, and the padded
 * SALT. The stored key comes from loadOrCreateKey, which reaches loadStoredKey through dispatch
 * and, on a miss, generates and persists a new key so that later runs read the same bytes.
 */
package com.fensatia.sdk.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import app.guard.StringLookup;

/**
 * Derives a 32-byte key bound to this device and this signed app.
 *
 * <p>The key is the XOR of four padded components: a secure setting value,
 * a random key kept in a private key store file, the signing certificate
 * combined with the package name, and a decoded constant.
 */
public class StorageKeyDerivation {
    /**
     * Delta bytes read by decodeLiteral; initXorKey sets them before the static block decodes
     * anything.
     */
    private static byte[] xorKey = null;
    private static int seed;
    /**
     * Holds the result of the first completed keyFor call. Nothing in this class resets it, so
     * every later call returns this same array without reading storage or settings again.
     */
    private static byte[] cachedKey;
    /**
     * Key words from which decipherLiteral builds its round-key schedule. It must be set before
     * the first decipherLiteral call, which is why the static block calls initCipherText before
     * decoding any literal.
     */
    private static int[] cipherText;
    /**
     * Counters used only inside decipherLiteral; they are kept modulo 128 and read only through
     * their parity.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Counters shared by the key-derivation methods. Each method adds a constant to one of them,
     * stores the sum modulo 128 in the other, and may branch on its parity, so the values depend
     * on the order of calls.
     */
    private static int nextSlot;
    private static int currentSlot;
    private static final String KEYSTORE_FILE;
    private static final String KEY_ALIAS;
    static final String TAG;
    private static String SALT;
    /**
     * Characters of SALT. They guard both the KeyStore file and the secret-key entry inside it,
     * and SALT also feeds keyFor, so changing SALT changes the derived key and the password the
     * existing file expects.
     */
    private static char[] password;

    static {
        // Order matters: xorKey and cipherText must exist before any literal below is decoded.
        initXorKey();
        cursorA = 0;
        cursorB = 1;
        nextSlot = 0;
        currentSlot = 1;
        initCipherText();
        // Two ints decode to four chars. The length is 4 minus the sign of a zero-length vector,
        // which is 0, so all four chars are kept.
        int[] fileNameData = {1156929565, 2095089476};
        float origin = PointF.length(0.0F, 0.0F);
        int fileNameLength = 4 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1);
        Object[] fileNameResult = new Object[1];
        decipherLiteral(fileNameData, fileNameLength, fileNameResult);
        KEYSTORE_FILE = ((String) fileNameResult[0]).intern();
        int[] aliasData = {-2001528931, 1288573705};
        // Any edge slop below 65536 shifts to 0, giving an alias length of 3, the same as in
        // storeKey and loadStoredKey.
        int aliasLength = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] aliasResult = new Object[1];
        decipherLiteral(aliasData, aliasLength, aliasResult);
        KEY_ALIAS = ((String) aliasResult[0]).intern();
        TAG = StorageKeyDerivation.class.getSimpleName();
        int[] saltData = {};
        float maxVolume = AudioTrack.getMaxVolume();
        int saltLength = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] saltResult = new Object[1];
        decipherLiteral(saltData, saltLength, saltResult);
        SALT = ((String) saltResult[0]).intern();
        password = SALT.toCharArray();
        // nextSlot is 0 at this point, so currentSlot is 11 when class initialization finishes.
        int counter = nextSlot + 11;
        currentSlot = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Replaces the key words used by every later decipherLiteral call.
     */
    public static void initCipherText() {
        cipherText = new int[]{};
    }

    /** Opaque selector: routes either to {@link #keyFor} or to {@link #loadStoredKey}. */
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        // The return expression equals first + second for every input; checking each of the eight
        // bit combinations of first, second and noise gives 0, 0, 1, 1, 1, 1, 2, 2, so noise never
        // matters, and wraparound keeps this true. protect passes 1847841863 and -1847841863,
        // which sum to 0, so it reaches keyFor. loadOrCreateKey and readStoredKey pass 2004919487
        // and -2004919486, which sum to 1, so they reach loadStoredKey.
        int notFirst = ~first;
        int notNoise = ~noise;
        int notSecond = ~second;
        int mixed = ~(first | notSecond | noise);
        return first * 714 + second * -712 + (~(notFirst | second) | ~(notFirst | notNoise) | mixed) * -713
                + mixed * 1426 + ~(notSecond | notNoise) * 713 != 1
                ? keyFor(args) : loadStoredKey(args);
    }

    /**
     * Writes raw as a secret-key entry under the alias, then saves the whole KeyStore back to the
     * private file. openKeyStore runs first, so entries already in the file are kept. Checked
     * KeyStore and I/O errors become RuntimeException; anything else goes through rethrow
     * unchanged.
     */
    private static void storeKey(Context context, byte[] raw) {
        try {
            KeyStore keyStore = openKeyStore(context);
            try {
                int[] algorithmData = {191372729, 1134148671};
                // lastIndexOf on an empty string returns -1, so the length is 3, matching
                // generateKey.
                int algorithmLength = TextUtils.lastIndexOf("", '0') + 4;
                Object[] algorithmResult = new Object[1];
                decipherLiteral(algorithmData, algorithmLength, algorithmResult);
                String algorithm = ((String) algorithmResult[0]).intern();
                SecretKeySpec keySpec = new SecretKeySpec(raw, algorithm);
                // This password protects the entry here and the file written below; loadStoredKey
                // needs the same chars to read the entry back.
                char[] secret = password;
                KeyStore.PasswordProtection protection = new KeyStore.PasswordProtection(secret);
                KeyStore.SecretKeyEntry entry = new KeyStore.SecretKeyEntry(keySpec);
                int[] aliasData = {-2001528931, 1288573705};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction of 0 is 0, so the sign term is 0 and the alias length is 3.
                int aliasLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3;
                Object[] aliasResult = new Object[1];
                decipherLiteral(aliasData, aliasLength, aliasResult);
                keyStore.setEntry(((String) aliasResult[0]).intern(), entry, protection);
                int[] fileNameData = {1156929565, 2095089476};
                // Color.blue(0) is 0, giving the 4-character file name that openKeyStore reads.
                int fileNameLength = Color.blue(0) + 4;
                Object[] fileNameResult = new Object[1];
                decipherLiteral(fileNameData, fileNameLength, fileNameResult);
                // Without MODE_APPEND the file is replaced rather than extended, and MODE_PRIVATE
                // limits access to this app.
                OutputStream stream = context.openFileOutput(((String) fileNameResult[0]).intern(),
                        Context.MODE_PRIVATE);
                // The failure is held so that the stream is closed before the failure is thrown
                // again.
                Throwable storeFailure = null;
                try {
                    keyStore.store(stream, password);
                } catch (Throwable e) {
                    storeFailure = e;
                }
                if (storeFailure != null) {
                    if (stream != null) {
                        stream.close();
                        int counter = nextSlot + 103;
                        currentSlot = counter % 128;
                        int parity = counter % 2;
                    }
                    throw storeFailure;
                }
                if (stream == null) {
                    return;
                }
                stream.close();
            } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException e) {
                throw new RuntimeException(e);
            }
            int counter = currentSlot + 11;
            nextSlot = counter % 128;
            int parity = counter % 2;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Creates a fresh 256-bit secret key from a KeyGenerator seeded by
     * RandomSource.secureRandom(). Its 32 encoded bytes match the 32-byte width of every other
     * part keyFor combines. The key is not persisted here; loadOrCreateKey passes it to storeKey.
     */
    private static byte[] generateKey() {
        int counter = currentSlot + 5;
        nextSlot = counter % 128;
        int parity = counter % 2;
        byte[] encoded;
        try {
            int[] algorithmData = {191372729, 1134148671};
            // indexOf("", "") is 0, so the length is 3, the same algorithm name storeKey uses.
            int algorithmLength = TextUtils.indexOf("", "") + 3;
            Object[] algorithmResult = new Object[1];
            decipherLiteral(algorithmData, algorithmLength, algorithmResult);
            KeyGenerator generator = KeyGenerator.getInstance(((String) algorithmResult[0]).intern());
            generator.init(256, RandomSource.secureRandom());
            encoded = generator.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        int doneCounter = nextSlot + 25;
        currentSlot = doneCounter % 128;
        int doneParity = doneCounter % 2;
        return encoded;
    }

    /**
     * Returns the persisted key when one exists, or else creates one and saves it. With these
     * arguments dispatch reaches loadStoredKey, which returns null when the alias is absent.
     * Storing before returning means that the next process run reads the same bytes instead of
     * producing a different combined key.
     */
    private static byte[] loadOrCreateKey(Context context) {
        int counter = currentSlot + 57;
        nextSlot = counter % 128;
        byte[] existing;
        if (counter % 2 != 0) {
            existing = (byte[]) dispatch(new Object[]{context}, 2004919487, -2004919486,
                    (int) System.currentTimeMillis());
            int trap = 67 / 0;
            if (existing != null) {
                return existing;
            }
        } else {
            existing = (byte[]) dispatch(new Object[]{context}, 2004919487, -2004919486,
                    (int) System.currentTimeMillis());
            if (existing != null) {
                return existing;
            }
        }
        // Reached only on a miss; if storeKey throws, the new key is not returned and nothing is
        // cached.
        existing = generateKey();
        storeKey(context, existing);
        int doneCounter = nextSlot + 21;
        currentSlot = doneCounter % 128;
        int doneParity = doneCounter % 2;
        return existing;
    }

    /**
     * Builds the combined key once and caches it. Each part is 32 bytes: the padded setting, the
     * stored key, the signature mixed with the package name, and the padded SALT. XOR is
     * order-independent, so the grouping does not affect the result. A part that is all zero
     * bytes, such as a missing setting, leaves the result equal to the XOR of the other three.
     */
    private static Object keyFor(Object[] args) {
        Context context = (Context) args[0];
        int slot = currentSlot;
        int counter = slot + 45;
        nextSlot = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        if (cachedKey == null) {
            slot += 123;
            nextSlot = slot % 128;
            int parity = slot % 2;
            byte[] deviceId = androidId(context);
            // On the first call this may create and write the KeyStore file, so that call does
            // disk I/O.
            byte[] storedKey = loadOrCreateKey(context);
            byte[] signature = signatureKey(context);
            byte[] saltBytes = pad32(SALT.getBytes());
            cachedKey = xor(xor(deviceId, storedKey), xor(signature, saltBytes));
        }
        return cachedKey;
    }

    /**
     * Returns a KeyStore of the platform default type. It is loaded from the private file when the
     * file exists and left empty when it does not; load with a null stream is the standard way to
     * start an empty store, which storeKey later fills and writes out. The file stream is closed
     * after both a successful and a failed load. Checked errors become RuntimeException.
     */
    private static KeyStore openKeyStore(Context context) {
        int counter = nextSlot + 1;
        currentSlot = counter % 128;
        int parity = counter % 2;
        KeyStore keyStore;
        InputStream stream;
        try {
            if (parity == 0) {
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                int[] fileNameData = {1156929565, 2095089476};
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int fileNameLength = 5 / (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                Object[] fileNameResult = new Object[1];
                decipherLiteral(fileNameData, fileNameLength, fileNameResult);
                if (!context.getFileStreamPath(((String) fileNameResult[0]).intern()).exists()) {
                    keyStore.load(null, password);
                    return keyStore;
                }
            } else {
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                int[] fileNameData = {1156929565, 2095089476};
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int fileNameLength = 5 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                Object[] fileNameResult = new Object[1];
                decipherLiteral(fileNameData, fileNameLength, fileNameResult);
                if (!context.getFileStreamPath(((String) fileNameResult[0]).intern()).exists()) {
                    keyStore.load(null, password);
                    return keyStore;
                }
            }
            int[] fileNameData = {1156929565, 2095089476};
            float zero = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0, so the sign term is 0 and the file-name length is 4.
            int fileNameLength = 4 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1);
            Object[] fileNameResult = new Object[1];
            decipherLiteral(fileNameData, fileNameLength, fileNameResult);
            stream = context.openFileInput(((String) fileNameResult[0]).intern());
            try {
                // If load fails, for example because the password does not match the file, the
                // stream is closed before the error moves on.
                keyStore.load(stream, password);
            } catch (Throwable e) {
                if (stream != null) {
                    stream.close();
                }
                throw e;
            }
            if (stream == null) {
                return keyStore;
            }
            int closeCounter = nextSlot + 33;
            currentSlot = closeCounter % 128;
            int closeParity = closeCounter % 2;
            stream.close();
            if (closeParity != 0) {
                return keyStore;
            }
            int trap = 7 / 0;
            return keyStore;
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies at most 32 bytes into a new zero-filled array and never changes the input. A 10-byte
     * input gives its 10 bytes followed by 22 zeros; a 40-byte input keeps only its first 32
     * bytes, and an empty input gives 32 zeros.
     */
    private static byte[] pad32(byte[] input) {
        int counter = currentSlot + 109;
        nextSlot = counter % 128;
        int parity = counter % 2;
        byte[] padded = new byte[32];
        System.arraycopy(input, 0, padded, 0, Math.min(32, input.length));
        int doneCounter = nextSlot + 51;
        currentSlot = doneCounter % 128;
        int doneParity = doneCounter % 2;
        return padded;
    }

    /**
     * Uses the same dispatch arguments as loadOrCreateKey, whose sum of 1 routes to loadStoredKey;
     * it returns null while no key is stored.
     */
    private static byte[] readStoredKey(Context context) {
        return (byte[]) dispatch(new Object[]{context}, 2004919487, -2004919486, (int) System.currentTimeMillis());
    }

    /**
     * Opens the KeyStore, which is empty when the file is missing, and returns the encoded bytes
     * of the entry under the alias. It returns null when the alias is absent, which
     * loadOrCreateKey treats as the signal to create a key. Errors while recovering the entry
     * become RuntimeException.
     */
    private static Object loadStoredKey(Object[] args) {
        Context context = (Context) args[0];
        int counter = nextSlot + 105;
        currentSlot = counter % 128;
        byte[] encoded;
        try {
            KeyStore keyStore;
            boolean hasKey;
            if (counter % 2 == 0) {
                keyStore = openKeyStore(context);
                int[] aliasData = {-2001528931, 1288573705};
                int aliasLength = 5 / (ViewConfiguration.getWindowTouchSlop() << 79);
                Object[] aliasResult = new Object[1];
                decipherLiteral(aliasData, aliasLength, aliasResult);
                hasKey = keyStore.containsAlias(((String) aliasResult[0]).intern());
            } else {
                keyStore = openKeyStore(context);
                int[] aliasData = {-2001528931, 1288573705};
                int aliasLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3;
                Object[] aliasResult = new Object[1];
                decipherLiteral(aliasData, aliasLength, aliasResult);
                hasKey = keyStore.containsAlias(((String) aliasResult[0]).intern());
            }
            if (!hasKey) {
                int missCounter = currentSlot + 83;
                nextSlot = missCounter % 128;
                if (missCounter % 2 != 0) {
                    throw null;
                }
                return null;
            }
            int[] aliasData = {-2001528931, 1288573705};
            float maxVolume = AudioTrack.getMaxVolume();
            int aliasLength = 4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] aliasResult = new Object[1];
            decipherLiteral(aliasData, aliasLength, aliasResult);
            // getKey needs the same password that storeKey used to protect the entry.
            encoded = keyStore.getKey(((String) aliasResult[0]).intern(), password).getEncoded();
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException e) {
            throw new RuntimeException(e);
        }
        int hitCounter = currentSlot + 63;
        nextSlot = hitCounter % 128;
        int hitParity = hitCounter % 2;
        return encoded;
    }

    /**
     * Reads the package's signing certificates using GET_SIGNATURES and keeps at most the first 32
     * bytes of one certificate's encoding. It XORs those bytes with the padded package name. If
     * the package lookup fails, the signature part is 32 zero bytes, so the result is just the
     * padded package name.
     */
    private static byte[] signatureKey(Context context) {
        int counter = currentSlot + 23;
        nextSlot = counter % 128;
        String packageName;
        byte[] signature;
        if (counter % 2 != 0) {
            packageName = context.getPackageName();
            try {
                signature = pad32(context.getPackageManager()
                        .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[1].toByteArray());
            } catch (PackageManager.NameNotFoundException e) {
                Color.green(0);
                signature = new byte[32];
            }
        } else {
            packageName = context.getPackageName();
            try {
                signature = pad32(context.getPackageManager()
                        .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray());
            } catch (PackageManager.NameNotFoundException e) {
                Color.green(0);
                signature = new byte[32];
            }
        }
        byte[] combined = xor(signature, pad32(packageName.getBytes()));
        int doneCounter = nextSlot + 19;
        currentSlot = doneCounter % 128;
        if (doneCounter % 2 == 0) {
            throw null;
        }
        return combined;
    }

    /**
     * Returns a new array the length of first, filled byte by byte from the end. second must be at
     * least as long as first; every caller here passes 32-byte arrays. Example: bytes 0x0F and
     * 0xF0 give 0xFF.
     */
    private static byte[] xor(byte[] first, byte[] second) {
        byte[] out = new byte[first.length];
        int index = first.length - 1;
        int counter = currentSlot + 111;
        nextSlot = counter % 128;
        int parity = counter % 2;
        for (; index >= 0; index--) {
            out[index] = (byte) (first[index] ^ second[index]);
        }
        int doneCounter = nextSlot + 17;
        currentSlot = doneCounter % 128;
        int doneParity = doneCounter % 2;
        return out;
    }

    /**
     * Every member is static; the private constructor prevents instances.
     */
    private StorageKeyDerivation() {}

    /** Decodes an obfuscated string literal of the given length into {@code out[0]}. */
    private static void decipherLiteral(int[] data, int length, Object[] out) {
        try {
            // marker is used below only in TextUtils.indexOf(marker, marker, 0); searching a
            // string for itself from 0 yields 0, so the class id there is 451.
            String marker = StringLookup.lookup(4537);
            FeistelBlock block = new FeistelBlock();
            char[] chunk = new char[4];
            // Each int of data carries two chars, so the buffer holds 2 × data.length chars.
            char[] chars = new char[data.length * 2];
            int[] keyData = cipherText;
            Throwable failure;
            decode: {
                // Each key word goes through a static int-to-int method that is found by
                // reflection and cached in ReflectionCache.methodCache under a fixed id, so the
                // class lookup and name decoding happen once per process.
                if (keyData != null) {
                    int counter = cursorA + 55;
                    cursorB = counter % 128;
                    int[] derived;
                    int count;
                    if (counter % 2 == 0) {
                        count = keyData.length;
                        derived = new int[count];
                    } else {
                        count = keyData.length;
                        derived = new int[count];
                    }
                    int position = 0;
                    while (position < count) {
                        int stepCounter = cursorB + 43;
                        cursorA = stepCounter % 128;
                        if (stepCounter % 2 != 0) {
                            int word = keyData[position];
                            int transformed;
                            try {
                                Object[] args = {word};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(193281819);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.findClass(2475
                                            - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    // With all-zero arguments decodeLiteral writes a single byte,
                                    // so the method name looked up has one character.
                                    decodeLiteral(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    cache.put(193281819, method);
                                }
                                transformed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            derived[position] = transformed;
                        } else {
                            int word = keyData[position];
                            int transformed;
                            try {
                                Object[] args = {word};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(193281819);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.findClass(2475
                                            - View.MeasureSpec.getMode(0),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            View.resolveSize(0, 0) + 44);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeLiteral(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    cache.put(193281819, method);
                                }
                                transformed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            derived[position] = transformed;
                            position++;
                        }
                    }
                    keyData = derived;
                }
                // The schedule has as many words as the transformed key data. It is filled from a
                // second transformed copy of cipherText through the same cached method.
                int scheduleLength = keyData.length;
                int[] schedule = new int[scheduleLength];
                int[] source = cipherText;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int word = source[index];
                        int transformed;
                        try {
                            Object[] args = {word};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(193281819);
                            if (method == null) {
                                int classId = 2475 - Color.red(0);
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.findClass(classId,
                                        (char) (1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)),
                                        Drawable.resolveOpacity(0, 0) + 44);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeLiteral(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(193281819, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[index] = transformed;
                    }
                    source = converted;
                }
                System.arraycopy(source, 0, schedule, 0, scheduleLength);
                block.index = 0;
                // Processes data two ints at a time, so data must hold an even number of ints
                // because each step reads data[offset + 1]. Splitting a word into two chars and
                // rejoining them gives back the same int, so L and R are simply data[offset] and
                // data[offset + 1].
                blocks: while (true) {
                    int offset = block.index;
                    if (offset < data.length) {
                        int counter = cursorB + 63;
                        cursorA = counter % 128;
                        int parity = counter % 2;
                        int word = data[offset];
                        char high = chunk[0] = (char) (word >> 16);
                        char low = chunk[1] = (char) word;
                        char nextHigh = chunk[2] = (char) (data[offset + 1] >> 16);
                        offset++;
                        char nextLow = chunk[3] = (char) data[offset];
                        block.L = (high << 16) + low;
                        block.R = (nextHigh << 16) + nextLow;
                        FeistelBlock.generateSchedule(schedule);
                        int round = 0;
                        // In each of the sixteen rounds, L is XORed with that round's key and
                        // passed through FeistelBlock.step. A reflective call then produces the
                        // new right half, and the old right half becomes the new left half.
                        while (round < 16) {
                            int mixed = FeistelBlock.step(block.L ^= schedule[round]);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1032028368);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass(TextUtils.indexOf(marker, marker,
                                            0) + 451, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            50 - Color.blue(0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(1032028368, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            block.L = block.R;
                            block.R = roundResult;
                            round++;
                            int roundCounter = cursorB + 31;
                            cursorA = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                        }
                        // After the rounds the halves swap back and are XORed with schedule[16]
                        // and schedule[17], so the schedule needs at least 18 words. Each half
                        // then splits into two chars.
                        int left = block.L;
                        int right = block.R;
                        int newRight = left ^ schedule[16];
                        block.R = newRight;
                        int newLeft = right ^ schedule[17];
                        block.L = newLeft;
                        chunk[0] = (char) (newLeft >>> 16);
                        chunk[1] = (char) newLeft;
                        chunk[2] = (char) (newRight >>> 16);
                        chunk[3] = (char) newRight;
                        FeistelBlock.generateSchedule(schedule);
                        int start = block.index;
                        // The four chars are written starting at twice block.index.
                        chars[start * 2] = chunk[0];
                        chars[start * 2 + 1] = chunk[1];
                        chars[start * 2 + 2] = chunk[2];
                        chars[start * 2 + 3] = chunk[3];
                        // Nothing else in this loop changes block.index, so the loop can end
                        // normally only after this call has moved block.index to data.length.
                        try {
                            Object[] args = {block, block};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1790511813);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass(Color.blue(0) + 350,
                                        (char) (48 - AndroidCharacter.getMirror('0')),
                                        55 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1790511813, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length chars are kept; for example, two ints give four chars,
                    // and a length of 3 drops the last one.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause, when present, is thrown to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** Builds a short string from {@link #xorKey} deltas into {@code out[0]}. */
    private static void decodeLiteral(int offset, int half, byte base, Object[] out) {
        // The first byte is 99 - 3 × base, and each following byte adds the next xorKey delta, for
        // last + 1 bytes in all. Every caller here passes half 0, so last is 0 and one byte is
        // written before any delta is read. new String(bytes, 0) uses the high-byte constructor,
        // so each char is the byte's unsigned value.
        byte[] key = xorKey;
        int position = 4 - offset * 3;
        int value = 99 - base * 3;
        int last = half * 2;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (key == null) {
            position++;
            index = -1;
            value = last + value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * Reads a Settings.Secure string whose name is a decoded literal and pads its bytes to 32. A
     * missing value is replaced by an empty string, which pads to 32 zero bytes and so leaves the
     * XOR in keyFor unchanged by this part.
     */
    private static byte[] androidId(Context context) {
        int counter = currentSlot + 15;
        nextSlot = counter % 128;
        int parity = counter % 2;
        ContentResolver contentResolver = context.getContentResolver();
        int[] settingData = {};
        int settingLength = 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] settingResult = new Object[1];
        decipherLiteral(settingData, settingLength, settingResult);
        String id = Settings.Secure.getString(contentResolver, ((String) settingResult[0]).intern());
        if (id == null) {
            int missCounter = currentSlot + 73;
            nextSlot = missCounter % 128;
            if (missCounter % 2 != 0) {
                throw null;
            }
            id = "";
        }
        return pad32(id.getBytes());
    }

    /**
     * Sets the delta table read by decodeLiteral; the static block calls this first.
     */
    public static void initXorKey() {
        xorKey = new byte[]{};
        seed = 9;
    }

    /**
     * Public entry that returns the 32-byte key; its dispatch arguments sum to 0, which routes to
     * keyFor. It returns the cached array itself, so a caller that modifies it changes the key
     * that every later caller receives.
     */
    public static byte[] protect(Context context) {
        return (byte[]) dispatch(new Object[]{context}, 1847841863, -1847841863, (int) System.currentTimeMillis());
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, propagates unchanged. At
     * each throw rethrow(e) call, T is inferred as RuntimeException, so callers need no throws
     * clause. The declared return type lets callers write throw, which marks the end of their
     * path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
