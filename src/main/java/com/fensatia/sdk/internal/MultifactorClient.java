package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Vector;

import app.guard.StringLookup;

public final class MultifactorClient {
    public static final Notify DEFAULT_NOTIFY = new DefaultNotify();
    public static final byte[] ZERO_KEY = new byte[16];
    public static final ByteTransform DEFAULT_CIPHER = new StaticKeyCipher(ZERO_KEY);
    protected final SecureStore store;

    public MultifactorClient() throws StoreException {
        this(DEFAULT_NOTIFY, DEFAULT_CIPHER, StringLookup.get(4684));
    }

    private MultifactorClient(Notify notify, ByteTransform cipher, String name) throws StoreException {
        this(createSettings(notify, cipher, name));
    }

    private static StoreSettings createSettings(Notify notify, ByteTransform cipher, String name) throws StoreException {
        StoreSettings settings = new StoreSettings();
        if (notify != null) {
            settings.notify = notify;
        }

        settings.cipher = cipher;
        settings.name = name;
        return settings;
    }

    public MultifactorClient(StoreSettings settings) throws StoreException {
        this.store = new SecureStore(settings);
    }

    public final void register(byte[] alias, byte[] id, byte[] nonce, RsaKeyPair pair) throws IOException, Exception {
        StoreKey key = new StoreKey(alias);
        this.store.put(key, new KeyEntry(id, nonce, new KeyHolder((RsaKey)pair.privateKey), new KeyHolder((RsaKey)pair.publicKey)));
    }

    public final byte[] sign(byte[] id, byte[] data, int bits) throws IOException, Exception {
        RsaKeyPair pair = CryptoUtil.generateKeyPair(bits);
        byte[] sign = CertificateBuilder.create(data, pair, null);
        this.store.put(new StoreKey(id), new KeyEntry(data, sign, new KeyHolder((RsaKey)pair.privateKey), new KeyHolder((RsaKey)pair.publicKey)));
        return sign;
    }

    public final RsaKey readConfig(byte[] id) throws StoreException {
        StoreKey key = new StoreKey(id);
        StoreValue value = this.store.get(key);
        if (value != null && value instanceof KeyEntry) {
            value = ((KeyEntry)value).privateKeyHolder();
            if (value instanceof KeyHolder) {
                return ((KeyHolder)value).key();
            }
        } else if (value != null && value instanceof VerifiedEntry) {
            StoreValue inner = ((VerifiedEntry)value).keyHolder();
            if (inner instanceof KeyHolder) {
                return ((KeyHolder)inner).key();
            }
        }

        return null;
    }

    public final byte[] readPayload(byte[] id) throws StoreException, IOException {
        StoreKey key = new StoreKey(id);
        StoreValue v = this.store.get(key);
        return v != null && v instanceof DataValue ? ((DataValue)v).data() : null;
    }

    public final byte[] readBytes(byte[] id) throws StoreException {
        StoreKey key = new StoreKey(id);
        StoreValue value = this.store.get(key);
        return value != null && value instanceof BytesValue ? ((BytesValue)value).bytes() : null;
    }

    public final byte[] readLegacyBytes(byte[] id) throws StoreException, IOException {
        StoreKey key = new StoreKey(id);
        StoreValue value = this.store.lookup(key);
        return value != null && value instanceof BytesValue ? ((BytesValue)value).bytes() : null;
    }

    public final void putData(byte[] id, byte[] data) throws StoreException, IOException {
        StoreKey key = new StoreKey(id);
        DataValue val = new DataValue(data);
        this.store.put(key, val);
    }

    public final void putAccessPoint(String baseUrl, AccessPoint accessPoint) throws StoreException, IOException {
        StoreKey key = new StoreKey(baseUrl);
        AccessPointValue val = new AccessPointValue(accessPoint);
        this.store.put(key, val);
    }

    public final AccessPoint readAccessPoint(String baseUrl) throws StoreException, IOException {
        StoreKey key = new StoreKey(baseUrl);
        StoreValue v = this.store.get(key);
        return v != null && v instanceof AccessPointValue ? ((AccessPointValue)v).accessPoint() : null;
    }

    // signs random data with the stored key and verifies it with the key taken from the challenge
    public final boolean verify(byte[] label, byte[] challenge) throws StoreException, Exception {
        StoreKey key = new StoreKey(label);
        StoreValue var = this.store.get(key);
        if (var != null && var instanceof KeyEntry) {
            KeyEntry role = (KeyEntry)var;
            KeyHolder cfg = (KeyHolder)role.privateKeyHolder();
            role.publicKeyHolder();
            RsaKey publicKeyParams = cfg.key();
            Vector outerNodes = (Vector)(new DerReader(new ByteArrayInputStream(challenge))).readObject(false);
            if (outerNodes.size() != 3) {
                return false;
            }

            byte[] bytes = (byte[])outerNodes.elementAt(0);
            Vector v = (Vector)(new DerReader(new ByteArrayInputStream(bytes))).readObject(false);
            if (v.size() < 6) {
                return false;
            }

            Object val0 = (new DerReader(new ByteArrayInputStream((byte[])v.elementAt(0)))).readObject(false);
            int shift = val0 instanceof TaggedValue ? 0 : -1;
            byte[] der = (byte[])v.elementAt(6 + shift);
            Vector sigItems = (Vector)(new DerReader(new ByteArrayInputStream(der))).readObject(true);
            PublicKeyInfo keyInfo = new PublicKeyInfo(sigItems);
            Vector seq = (Vector)(new DerReader(new ByteArrayInputStream(keyInfo.keyData))).readObject(true);
            if (seq.size() != 2) {
                return false;
            }

            BigInteger modulus = (BigInteger)seq.elementAt(0);
            BigInteger exponent = (BigInteger)seq.elementAt(1);
            RsaKey publicKeyParameters = new RsaKey(false, modulus, exponent);
            byte[] d = CryptoUtil.randomBytes(32);
            SignatureEngine digest = new HashSigner(new HashFunction());
            digest.init(true, publicKeyParams);
            digest.update(d, d.length);
            byte[] sig = digest.sign();
            digest.init(false, publicKeyParameters);
            digest.update(d, d.length);
            boolean success = digest.verify(sig);
            if (success) {
                this.store.put(key, new VerifiedEntry(challenge, cfg));
                return true;
            }
        }

        return false;
    }
}
