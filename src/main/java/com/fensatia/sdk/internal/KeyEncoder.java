package com.fensatia.sdk.internal;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.nio.ByteBuffer;

/**
 * An RSA key pair as bytes: length of the public part, the X.509 public key, the PKCS#8 private key.
 */
public final class KeyEncoder {

    public byte[] encode(KeyPair pair) {
        byte[] pub = pair.getPublic().getEncoded();
        byte[] priv = pair.getPrivate().getEncoded();
        return ByteBuffer.allocate(4 + pub.length + priv.length).putInt(pub.length).put(pub).put(priv).array();
    }

    public KeyPair decode(byte[] bytes) throws StorageException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            byte[] pub = new byte[buffer.getInt()];
            buffer.get(pub);
            byte[] priv = new byte[buffer.remaining()];
            buffer.get(priv);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            return new KeyPair(factory.generatePublic(new X509EncodedKeySpec(pub)),
                    factory.generatePrivate(new PKCS8EncodedKeySpec(priv)));
        } catch (Exception e) {
            throw new StorageException("key unreadable", e);
        }
    }
}
