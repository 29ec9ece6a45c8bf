/*
 * Keeps one lazily created SecureRandom that all callers share, seeds it once with clock readings,
 * memory figures, system property names and values and an EntropySource sample, and hands out
 * random byte arrays from it. generatePrimePair uses the same generator to find two primes and
 * returns an RSA public key along with its CRT-form private key. The generator is created by
 * whichever of secureRandom, randomBytesSync or seed runs first.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;

import app.guard.StringLookup;

public final class RandomUtil extends RandomBase {

    /**
     * Each non-null, non-empty name is mixed in, followed by its property value when one is set;
     * the trailing null is skipped.
     */
    public static final String[] SEED_PROPERTIES = {
            StringLookup.get(4009), "java.class.path", "java.home", "java.vendor",
            "java.vendor.url", "java.version", "line.separator", "os.arch", "os.name", "os.version",
            "path.separator", "user.dir", "user.home", "user.name", null
    };
    public static final byte[] primeBytes = {};
    /**
     * Null until first use, then set once and reused.
     */
    private static SecureRandom random = null;

    public static byte[] randomBytes16() {
        return randomBytesSync(16);
    }

    public static byte[] randomBytes32() {
        return randomBytesSync(32);
    }

    public static SecureRandom secureRandom() {
        if (random == null) {
            random = createRandom();
            seed(SEED_PROPERTIES);
        }
        return random;
    }

    /**
     * Synchronized on the class, so creating, seeding and drawing here happen for one caller at a
     * time.
     */
    public static synchronized byte[] randomBytesSync(int i) {
        byte[] bArr = new byte[i];
        if (random == null) {
            random = createRandom();
            seed(SEED_PROPERTIES);
        }
        random.nextBytes(bArr);
        return bArr;
    }

    public static byte[] randomBytes(int i) {
        return RandomUtil.randomBytesSync(i);
    }

    // Mixes time, memory figures, system properties and extra entropy into the shared generator.
    private static byte[] seed(String[] strArr) {
        if (random == null) {
            random = createRandom();
        }
        // Bytes are drawn before any setSeed call so the provider seeds itself first.
        // SecureRandom.setSeed adds to the existing seed rather than replacing it, so every later
        // call only adds material.
        byte[] initialBytes = new byte[32];
        random.nextBytes(initialBytes);
        random.setSeed(System.currentTimeMillis());
        EntropySource entropySource = new EntropySource();
        random.setSeed(System.currentTimeMillis());
        random.setSeed(entropySource.new Sample((byte) 0).getSeed());
        random.setSeed(System.currentTimeMillis());
        if (strArr != null && strArr.length > 0) {
            for (int index = 0; index < strArr.length; ++index) {
                // A failed lookup, such as a SecurityException from getProperty, is dropped, and
                // the loop goes on to the next name.
                try {
                    String name = strArr[index];
                    if (name != null && name.length() > 0) {
                        random.setSeed(name.getBytes());
                        String property = System.getProperty(name);
                        if (property != null && property.length() > 0) {
                            random.setSeed(property.getBytes());
                        }
                    }
                } catch (Exception e) {
                }

                random.setSeed(System.currentTimeMillis());
            }
        }

        random.setSeed(Runtime.getRuntime().totalMemory());
        random.setSeed(System.currentTimeMillis());
        random.setSeed(Runtime.getRuntime().freeMemory());
        random.setSeed(System.currentTimeMillis());
        // The 32 bytes drawn at the start are fed back in last.
        random.setSeed(initialBytes);
        byte[] output = new byte[64 << 1];
        random.nextBytes(output);
        return output;
    }

    // Searches for two primes whose product has the requested bit length and builds the key pair from them.
    public static PrimePair generatePrimePair(int keyStrength) {
        PrimeSearch keyGenerator = new PrimeSearch();
        BigInteger pub = new BigInteger(primeBytes);
        // From here on the strength is the value read back from the parameters object, not the
        // argument.
        keyStrength = (keyGenerator.params = new KeyGenerationParameters(pub, RandomUtil.secureRandom(), keyStrength)).strength;
        // For 2048 bits: half 1024, halfOver 1024, floor 1024, minDiffBits max(924, 682) = 924,
        // quarter 512. For 512 bits, minDiffBits is max(156, 170) = 170.
        int keyStrengthHalf = (keyStrength + 1) / 2;
        int keyStrengthHalfOver = keyStrength - keyStrengthHalf;
        int keyStrengthHalfFloor = keyStrength / 2;
        int minDiffBits = keyStrengthHalfFloor - 100;
        int keyStrengthThird = keyStrength / 3;
        if (minDiffBits < keyStrengthThird) {
            minDiffBits = keyStrengthThird;
        }
        int keyStrengthQuarter = keyStrength >> 2;
        // pow is the lower bound the private exponent must exceed. shiftLeft is 2^(bits-1) and is
        // passed to sample, and shiftLeft2 is 2^minDiffBits, the distance the primes must exceed.
        BigInteger pow = BigInteger.valueOf(2L).pow(keyStrengthHalfFloor);
        BigInteger shiftLeft = PrimeSearch.one.shiftLeft(keyStrength - 1);
        BigInteger shiftLeft2 = PrimeSearch.one.shiftLeft(minDiffBits);
        BigInteger publicExponent;
        BigInteger specificPoint1;
        BigInteger specificPoint2;
        search:
        for (; ; ) {
            publicExponent = keyGenerator.params.publicExponent;
            while (true) {
                specificPoint1 = keyGenerator.sample(keyStrengthHalf, publicExponent, shiftLeft);
                while (true) {
                    specificPoint2 = keyGenerator.sample(keyStrengthHalfOver, publicExponent, shiftLeft);
                    BigInteger abs = specificPoint2.subtract(specificPoint1).abs();
                    // A pair that is too close together is rejected, and only q is drawn again.
                    if (abs.bitLength() >= minDiffBits && abs.compareTo(shiftLeft2) > 0) {
                        BigInteger product = specificPoint1.multiply(specificPoint2);
                        // A product of the wrong bit length keeps the larger candidate as p and
                        // draws q again.
                        if (product.bitLength() != keyStrength) {
                            specificPoint1 = specificPoint1.max(specificPoint2);
                            continue;
                        }
                        // If BitCounter.weight of the product is below a quarter of the key size,
                        // the inner loop is left and p is drawn again too.
                        if (BitCounter.weight(product) < keyStrengthQuarter) {
                            break;
                        }
                        // Orders the pair so p >= q; subtract2 is then p - 1 and subtract is q -
                        // 1.
                        if (specificPoint1.compareTo(specificPoint2) < 0) {
                            BigInteger tem = specificPoint1;
                            specificPoint1 = specificPoint2;
                            specificPoint2 = tem;
                        }
                        BigInteger subtract = specificPoint2.subtract(PrimeSearch.one);
                        BigInteger subtract2 = specificPoint1.subtract(PrimeSearch.one);
                        // lcm(p-1, q-1) = (p-1)/gcd * (q-1). modInverse throws ArithmeticException
                        // when e shares a factor with it.
                        BigInteger leastCommonMultiple = subtract2.divide(subtract2.gcd(subtract)).multiply(subtract);
                        BigInteger modInverse = publicExponent.modInverse(leastCommonMultiple);
                        if (modInverse.compareTo(pow) > 0) {

                            return new PrimePair(new RsaKey(false, product, publicExponent), new PrimeCandidateInfo(product, publicExponent, modInverse, specificPoint1, specificPoint2, modInverse.remainder(subtract2), modInverse.remainder(subtract), PrimeUtil.crtCoefficient(specificPoint1, specificPoint2)));

                        }
                        // A private exponent that is too small restarts the whole search, which
                        // reads the public exponent again.
                        continue search;
                    }
                }
            }
        }
    }

    /**
     * Tries two lookups in turn and returns null if both throw.
     */
    private static SecureRandom createRandom() {
        SecureRandom createRandom = null;
        String alg = "";
        try {
            createRandom = SecureRandom.getInstance(alg);
        } catch (Throwable th) {
        }
        if (createRandom == null) {
            try {
                createRandom = SecureRandom.getInstance("");
            } catch (Throwable th2) {
            }
        }
        return createRandom;
    }

}
