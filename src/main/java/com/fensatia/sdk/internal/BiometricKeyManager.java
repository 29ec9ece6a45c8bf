/*
 * Manages one RSA signing key in the platform key store under the alias "BiometricKey", creating
 * it on demand so that it can only be used after user authentication. The fingerprint policy read
 * from policyHolder decides how the key is generated and whether createSignature initializes its
 * Signature. loadKeyStore creates and caches the KeyStore and the private key is cached in a
 * field, so every public method goes through these two lazy paths. getCertificates and
 * storeCertificates both go through dispatch, which chooses between reading the certificate chain
 * and writing a new key entry. String constants such as the key store type and provider name are
 * produced at run time by decryptString.
 */
package com.fensatia.sdk.internal;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.security.keystore.KeyGenParameterSpec;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fensatia.sdk.MultifactorConfig;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Map;

import strings.StringTable;

public final class BiometricKeyManager {
    /**
     * Byte table that decodeName reads to build reflective method names; initDecryptionData fills
     * it in the static initializer.
     */
    private static byte[] encodedNames = null;
    private static int encodedNamesBase;
    // Counters that drive the obfuscated control flow
    private static int decryptState;
    private static int decryptToggle;
    private static int flowState;
    private static int flowToggle;
    /**
     * Seed for decryptString: it is XORed with a constant before DecryptionState.prepare, and
     * passed unchanged as the third argument to the per-character method.
     */
    private static long stringKey;
    /**
     * Created on first use by loadKeyStore and reused after that; it is null until then.
     */
    private KeyStore keyStore;
    /**
     * Cached key, filled by getPrivateKey or regenerateKey, so later calls skip the key store
     * lookup.
     */
    private PrivateKey privateKey;
    /**
     * Holds the fingerprint policy that generateKey and createSignature read, and that
     * regenerateKey overwrites from the SDK configuration.
     */
    private final FingerprintPolicyStore policyHolder;

    static {
        // Runs before any instance exists, so the name table is ready before decodeName can be
        // reached through decryptString.
        initDecryptionData();
        decryptState = 0;
        decryptToggle = 1;
        flowState = 0;
        flowToggle = 1;
        stringKey = -7216101726934740223L;
    }

    // Picks the certificate-chain lookup or the key-entry update from the given selector values
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        try {
            int notFirst = ~first;
            int notSecond = ~second;
            int secondOrNotFirst = second | notFirst;
            Object certificateChain;
            // The condition reduces to first + second (the terms with hash cancel), so the hash
            // argument never affects the branch. getCertificates passes 281569651 and -281569651,
            // which sum to 0, and takes the lookup branch; storeCertificates passes -748124351 and
            // 748124352, which sum to 1, and goes to setChain.
            if (first * -751 + second * -751 + (~(notFirst | notSecond) | ~(notFirst | hash)) * 1504
                    + ~(hash | secondOrNotFirst) * -1504 + (~(first | notSecond) | ~secondOrNotFirst) * 752
                    != 1) {
                BiometricKeyManager manager = (BiometricKeyManager) args[0];
                // A missing key is regenerated before the chain lookup, so a new install returns
                // the chain of a freshly created key instead of null.
                if (!manager.hasBiometricKey()) {
                    manager.regenerateKey();
                    int next = flowToggle + 77;
                    flowState = next % 128;
                    int parity = next % 2;
                }
                certificateChain = manager.loadKeyStore().getCertificateChain("BiometricKey");
                // A null chain means the alias has no usable entry. The key is regenerated once
                // and the lookup is retried a single time before giving up.
                if (certificateChain == null) {
                    int next = flowState + 23;
                    flowToggle = next % 128;
                    int parity = next % 2;
                    manager.regenerateKey();
                    certificateChain = manager.loadKeyStore().getCertificateChain("BiometricKey");
                    int after = flowToggle + 7;
                    flowState = after % 128;
                    int afterParity = after % 2;
                }
                if (certificateChain == null) {
                    // After the single retry, a null chain becomes a checked CertificateException,
                    // which the catch below rethrows unchanged.
                    throw new CertificateException("Could not load biometric certificate");
                }
            } else {
                certificateChain = setChain(args);
            }
            return certificateChain;
        } catch (Throwable thrown) {
            // Lets the checked exceptions of the key store calls leave a method that declares
            // none, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the cached key if there is one. Otherwise it loads the key from the store when the
     * alias exists, or generates a new one, and caches the result in both cases.
     */
    public final PrivateKey getPrivateKey() throws CertificateException, NoSuchAlgorithmException, KeyStoreException,
            IOException, UnrecoverableKeyException, NoSuchProviderException, InvalidAlgorithmParameterException {
        int next = flowState + 33;
        int state = next % 128;
        flowToggle = state;
        if (next % 2 == 0) {
            throw null;
        }
        if (this.privateKey == null) {
            state += 61;
            flowState = state % 128;
            if (state % 2 != 0) {
                hasBiometricKey();
                throw null;
            }
            if (hasBiometricKey()) {
                // Keys in this store are read with a null password. The cast assumes the entry
                // under the alias holds a private key.
                this.privateKey = (PrivateKey) loadKeyStore().getKey("BiometricKey", null);
            } else {
                this.privateKey = generateKey();
            }
        }
        PrivateKey key = this.privateKey;
        int after = flowToggle + 35;
        flowState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return key;
    }

    /**
     * Builds a Signature for the key. It is only initialized for signing when the policy is
     * FINGERPRINT_ONLY; under any other policy the caller receives it uninitialized and must call
     * initSign itself.
     */
    public final Signature createSignature() throws NoSuchAlgorithmException, UnrecoverableKeyException,
            CertificateException, KeyStoreException, IOException, InvalidKeyException, NoSuchProviderException,
            InvalidAlgorithmParameterException {
        int next = flowState + 117;
        flowToggle = next % 128;
        int parity = next % 2;
        Signature signature = Signature.getInstance("");
        if (this.policyHolder.getFingerprintPolicy() == MultifactorConfig.FingerprintPolicy.FINGERPRINT_ONLY) {
            int branch = flowToggle + 1;
            flowState = branch % 128;
            if (branch % 2 != 0) {
                // initSign goes through getPrivateKey, so it can create the key as a side effect
                // when none exists yet.
                signature.initSign(this.getPrivateKey());
                throw null;
            }
            signature.initSign(this.getPrivateKey());
        }
        return signature;
    }

    /**
     * Replaces the certificate chain stored with the key; see dispatch for why these constants
     * select setChain.
     */
    public final void storeCertificates(Certificate[] certificates) throws CertificateException,
            UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException,
            InvalidAlgorithmParameterException, IOException {
        dispatch(new Object[]{this, certificates}, -748124351, 748124352, System.identityHashCode(this));
    }

    /**
     * Writes the key entry again with the given chain and a null password. args[0] must be the
     * manager and args[1] the certificate array.
     */
    private static Object setChain(Object[] args) {
        try {
            BiometricKeyManager manager = (BiometricKeyManager) args[0];
            Certificate[] certificates = (Certificate[]) args[1];
            int next = flowState + 69;
            flowToggle = next % 128;
            if (next % 2 == 0) {
                manager.loadKeyStore().setKeyEntry("BiometricKey", manager.getPrivateKey(), null, certificates);
                throw null;
            }
            // getPrivateKey runs before setKeyEntry, so a missing key is generated first and the
            // new chain is stored against that new key.
            manager.loadKeyStore().setKeyEntry("BiometricKey", manager.getPrivateKey(), null, certificates);
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generates the key only when the alias is missing, so repeated calls keep the existing key.
     */
    public final void ensureKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException {
        int next = flowState + 57;
        flowToggle = next % 128;
        int parity = next % 2;
        if (this.hasBiometricKey()) {
            return;
        }
        this.regenerateKey();
        int after = flowState + 103;
        flowToggle = after % 128;
        int afterParity = after % 2;
    }

    public BiometricKeyManager(FingerprintPolicyStore policyHolder) {
        this.policyHolder = policyHolder;
    }

    /**
     * Treats any failure to load or query the store as "no key", so callers such as ensureKey
     * respond by regenerating instead of failing.
     */
    private boolean hasBiometricKey() {
        int next = flowToggle + 119;
        flowState = next % 128;
        int parity = next % 2;
        // The alias is taken from the string table rather than from the "BiometricKey" literal
        // used by the other methods.
        String alias = StringTable.get(3947);
        boolean containsAlias;
        try {
            containsAlias = this.loadKeyStore().containsAlias(alias);
        } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException e) {
            return false;
        }
        if (parity != 0) {
            int trap = 80 / 0;
        }
        int after = flowToggle + 77;
        flowState = after % 128;
        if (after % 2 != 0) {
            int trap = 60 / 0;
        }
        return containsAlias;
    }

    // Decodes an obfuscated string into result[0]
    private static void decryptString(String encoded, int variant, Object[] result) {
        // Works on a copy of the encoded characters. The first four slots of the prepared array
        // serve as a rolling key and only the part after them becomes the result.
        try {
            int toggle = decryptToggle;
            int next = toggle + 23;
            decryptState = next % 128;
            int parity = next % 2;
            Object source;
            if (encoded != null) {
                toggle += 111;
                decryptState = toggle % 128;
                int sourceParity = toggle % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecryptionState state = new DecryptionState();
            // prepare receives the XORed key together with the encoded characters and the variant,
            // and returns the working array that the loop rewrites in place.
            char[] decoded = DecryptionState.prepare(BiometricKeyManager.stringKey ^ 0x2098724d84cdc2f2L, chars,
                    variant);
            state.index = 4;
            // The loop never advances state.index itself. The second reflective call is the only
            // step that moves it, so the loop ends only when that call pushes it to the array
            // length.
            while (true) {
                int index = state.index;
                if (index >= decoded.length) {
                    break;
                }
                int step = decryptState + 91;
                decryptToggle = step % 128;
                int stepParity = step % 2;
                int position = state.offset = index - 4;
                // Each character is XORed with one of the four key slots chosen by index % 4. For
                // example, index 9 uses slot 1. The relative position index - 4 is passed along as
                // well.
                long mixed = decoded[index] ^ decoded[index % 4];
                long positionValue = position;
                long key = BiometricKeyManager.stringKey;
                Throwable error;
                failure: {
                    Map methodCache;
                    char decodedChar;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = key;
                        arguments[1] = positionValue;
                        arguments[0] = mixed;
                        methodCache = ReflectionCache.methods;
                        // Reflective methods are looked up once and cached by a fixed int key in
                        // ReflectionCache.methods, so later characters reuse the same Method
                        // object.
                        Object method = methodCache.get(2104985728);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 2813, (char) (-1 - android.os.Process.getGidForName("")),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 50);
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] name = new Object[1];
                            decodeName(one, zero, (byte) zero, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod(methodName, parameterTypes);
                            methodCache.put(2104985728, method);
                        }
                        // The static method takes the mixed value, the position and stringKey, all
                        // as long, and returns the decoded char written back into the array.
                        decodedChar = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    decoded[index] = decodedChar;
                    try {
                        // Both parameters receive the same DecryptionState; this call updates
                        // state.index for the next round.
                        Object[] arguments = {state, state};
                        Object method = methodCache.get(-1231798868);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 983,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 53578),
                                    MotionEvent.axisFromString("") + 81);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1231798868, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    int after = decryptState + 15;
                    decryptToggle = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // Failures from Method.invoke arrive wrapped, so the underlying cause is rethrown
                // when there is one, and the reflection error itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four key slots and keeps the rest. For example, a working array of length
            // 10 gives a 6-character string.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the encoded name table into result[0]
    private static void decodeName(int base, short offset, byte length, Object[] result) {
        // For a length of 0, size and last are both 0 and bytes has one element. The loop stores
        // value once and returns at once without reading data, which yields a one-character string
        // built from base * 2 + 103.
        int size = length * 4;
        int source = 4 - offset * 3;
        int value = base * 2 + 103;
        byte[] data = encodedNames;
        byte[] bytes = new byte[1 - size];
        int last = 0 - size;
        int position = -1;
        if (data == null) {
            value = source + value;
            source++;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The two-argument String(byte[], int) constructor uses 0 as the high byte of each
                // char, so every byte maps to a char from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += data[source];
            source++;
        }
    }

    @SuppressLint("WrongConstant")
    @TargetApi(23)
    private PrivateKey generateKey() throws NoSuchProviderException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, UnrecoverableKeyException {
        // View.resolveSize(0, 0) falls in the UNSPECIFIED measure mode and returns 0, so variant
        // is 1 here.
        int variant = 1 - View.resolveSize(0, 0);
        Object[] provider = new Object[1];
        decryptString("", variant, provider);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", ((String) provider[0]).intern());
        // Purpose 6 combines the decrypt and sign purposes. The key is 2048-bit RSA with exponent
        // F4, SHA-256 digests and PKCS#1 signature padding, and using it requires user
        // authentication.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("BiometricKey", 6).setDigests("SHA-256")
                .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                .setSignaturePaddings("PKCS1").setUserAuthenticationRequired(true);
        // Under ALLOW_FALLBACK the key stays usable for 15 seconds after a strong biometric or
        // device credential check (type 3 covers both). Under any other policy the builder's
        // default authentication settings apply.
        if (this.policyHolder.getFingerprintPolicy() == MultifactorConfig.FingerprintPolicy.ALLOW_FALLBACK) {
            int next = flowToggle + 25;
            flowState = next % 128;
            int parity = next % 2;
            int following = flowState + 117;
            flowToggle = following % 128;
            int followingParity = following % 2;
            builder.setUserAuthenticationParameters(15, 3);
        }
        generator.initialize(builder.build());
        // Generating the pair stores it in the key store under the alias, so only the private half
        // is kept here.
        PrivateKey key = generator.generateKeyPair().getPrivate();
        int after = flowToggle + 113;
        flowState = after % 128;
        if (after % 2 != 0) {
            int trap = 57 / 0;
        }
        return key;
    }

    private KeyStore loadKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException,
            IOException {
        // The store is created and loaded once per manager, and every later call returns the same
        // instance.
        if (this.keyStore == null) {
            int next = flowToggle + 3;
            flowState = next % 128;
            int parity = next % 2;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // CdmaCellLocation.convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0
            // and variant is 1, the same variant used by generateKey.
            int variant = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1;
            Object[] type = new Object[1];
            decryptString("", variant, type);
            KeyStore created = KeyStore.getInstance(((String) type[0]).intern());
            // Loading with a null parameter is how a device-backed key store is opened; it reads
            // no stream.
            created.load(null);
            this.keyStore = created;
        }
        KeyStore store = this.keyStore;
        int after = flowToggle + 51;
        flowState = after % 128;
        int afterParity = after % 2;
        return store;
    }

    /**
     * Public and static, so calling it again resets the name table that decodeName reads.
     */
    public static void initDecryptionData() {
        encodedNames = new byte[]{};
        encodedNamesBase = 136;
    }

    public final void regenerateKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException {
        int next = flowState + 87;
        flowToggle = next % 128;
        int parity = next % 2;
        // The holder's policy is copied from the SDK configuration before generation, because
        // generateKey reads it to choose the authentication parameters. This keeps the stored
        // policy in step with the new key.
        this.policyHolder.setFingerprintPolicy(
                SdkConfigHolder.getConfig().getMultifactorConfig().getFingerprintPolicy());
        this.privateKey = this.generateKey();
        int after = flowState + 89;
        flowToggle = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Deletes the entry only if the alias is present. A failed delete is logged at debug level and
     * swallowed, so callers never see an exception from this method.
     */
    public final void deleteKey() {
        if (this.hasBiometricKey()) {
            int next = flowToggle + 53;
            flowState = next % 128;
            int parity = next % 2;
            try {
                this.loadKeyStore().deleteEntry("BiometricKey");
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                SdkLog.log(android.util.Log.DEBUG, "Could not delete Key");
                return;
            }
            int after = flowToggle + 39;
            flowState = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
        }
    }

    /**
     * Returns the chain for the key and creates the key first when it is missing; see dispatch for
     * the branch these constants select.
     */
    public final Certificate[] getCertificates() throws CertificateException, NoSuchAlgorithmException,
            KeyStoreException, IOException, NoSuchProviderException, InvalidAlgorithmParameterException,
            UnrecoverableKeyException {
        return (Certificate[]) dispatch(new Object[]{this}, 281569651, -281569651, System.identityHashCode(this));
    }

    /**
     * The unchecked cast to T is erased at run time, so the original checked exception is thrown
     * as is; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
