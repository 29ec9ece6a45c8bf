/*
 * Generates RSA key pairs and decrypts OAEP-padded messages. Key generation draws on the
 * SecureRandom given to the constructor, while decryption is static and needs no instance.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class RsaCipher {

    private static final java.math.BigInteger PUBLIC_EXPONENT = java.math.BigInteger.valueOf(65537L);
    private static final java.security.spec.AlgorithmParameterSpec OAEP_SPEC = new javax.crypto.spec.OAEPParameterSpec(StringLookup.lookup(3852), "MGF1", java.security.spec.MGF1ParameterSpec.SHA256, javax.crypto.spec.PSource.PSpecified.DEFAULT);

    private final java.security.SecureRandom random;

    public RsaCipher(java.security.SecureRandom random) {
        this.random = random;
    }

    /**
     * The OAEP parameters come explicitly from OAEP_SPEC: MGF1 over SHA-256 and the default empty
     * label. Both sides must use exactly these settings. A wrong key or a corrupted message throws
     * BadPaddingException or a related checked exception instead of returning data.
     */
    public static byte[] decrypt(java.security.PrivateKey privateKey, byte[] message) throws java.security.NoSuchAlgorithmException, java.security.spec.InvalidParameterSpecException, javax.crypto.NoSuchPaddingException, java.security.InvalidAlgorithmParameterException, java.security.InvalidKeyException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException {

        java.security.AlgorithmParameters algorithmParameters = java.security.AlgorithmParameters.getInstance("OAEP");
        algorithmParameters.init(OAEP_SPEC);

        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, privateKey, algorithmParameters);
        return cipher.doFinal(message);
    }

    public java.security.KeyPair generateKeyPair() throws java.security.NoSuchAlgorithmException, java.security.InvalidAlgorithmParameterException {
        // Each call makes a fresh 2048-bit pair with public exponent 65537, giving a 256-byte
        // modulus.
        java.security.spec.RSAKeyGenParameterSpec spec = new java.security.spec.RSAKeyGenParameterSpec(2048, PUBLIC_EXPONENT);
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
        generator.initialize(spec, random);
        return generator.generateKeyPair();
    }
}
