package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;

import org.junit.Test;

/** The device key's RSA operation: blinded in CRT form, refused for a block not below the modulus. */
public class BlindedRsaEngineTest {

    @Test
    public void theBlindedCrtResultIsThePlainPrivateExponentResult() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) generator.generateKeyPair().getPrivate();
        byte[] block = new byte[128];
        block[1] = 1;
        block[127] = 42;

        BlindedRsaEngine engine = new BlindedRsaEngine();
        engine.init(true, new KeyParameters(new PrimeCandidateInfo(key.getModulus(), key.getPublicExponent(),
                key.getPrivateExponent(), key.getPrimeP(), key.getPrimeQ(), key.getPrimeExponentP(),
                key.getPrimeExponentQ(), key.getCrtCoefficient()), new SecureRandom()));
        byte[] out = engine.processBlock(block, 0, block.length);

        assertEquals(128, out.length);
        assertEquals(new BigInteger(1, block).modPow(key.getPrivateExponent(), key.getModulus()), new BigInteger(1, out));

        BlindedRsaEngine plain = new BlindedRsaEngine();
        plain.init(true, new KeyParameters(new BigIntHolder(true, key.getModulus(), key.getPrivateExponent()), null));
        assertArrayEquals(out, plain.processBlock(block, 0, block.length));

        byte[] tooLarge = key.getModulus().toByteArray();
        try {
            engine.processBlock(tooLarge, 1, 128);
            fail();
        } catch (InvalidLengthException expected) {
        }
    }
}
