/*
 * Performs raw RSA on single blocks, with the modular arithmetic done by an RsaCoreEngine. When
 * the key is a PrimeCandidateInfo with a public exponent, the input is blinded with a random
 * factor before the core sees it. init must run before processBlock: it puts the key and the
 * private-key flag into the core, and keeps its own copy of the key plus a SecureRandom for
 * blinding. processBlock checks length and range, reads the bytes as a non-negative BigInteger,
 * runs the core and resizes the result to the core's output block size.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;

import app.guard.StringLookup;

public final class BlindedRsaEngine implements BlockCipherEngine {
    private static BigInteger ONE = BigInteger.valueOf(1);
    private RsaCoreEngine core;
    private RsaKey key;
    private SecureRandom random;

    public BlindedRsaEngine() {
        this.core = new RsaCoreEngine();
    }

    @Override
    public final int getOutputBlockSize() {
        return this.core.getOutputBlockSize();
    }

    @Override
    public final int getInputBlockSize() {
        return this.core.getInputBlockSize();
    }

    @Override
    public final void init(boolean forEncryption, SignerParameters param) {
        // Parameters may be wrapped with their own SecureRandom or passed bare; a bare key uses
        // RandomProvider's generator. forEncryption becomes the core's private-key flag, which
        // decides the block sizes.
        RsaCoreEngine coreEngine = this.core;
        boolean startsWith = param instanceof KeyParameters;
        if (startsWith) {
            coreEngine.key = (RsaKey) ((KeyParameters) param).key;
        } else {
            coreEngine.key = (RsaKey) param;
        }

        coreEngine.forPrivateKey = forEncryption;
        if (startsWith) {
            KeyParameters params = (KeyParameters) param;
            this.key = (RsaKey) params.key;
            this.random = params.random;
        } else {
            this.key = (RsaKey) param;
            this.random = RandomProvider.resolve(null);
        }
    }

    @Override
    public final byte[] processBlock(byte[] in, int inOff, int inLen) {
        if (this.key == null) {
            throw new IllegalStateException("RSA engine not initialised");
        }

        RsaCoreEngine coreEngine = this.core;
        // For a 2048-bit modulus the core reports 255 input bytes in private-key mode and 256
        // otherwise, so width is 256 or 257. The next branch rejects 257 in public mode, which
        // leaves 256 bytes as the cap in either mode.
        int width = coreEngine.getInputBlockSize() + 1;
        String err = StringLookup.lookup(0x6f5);
        if (inLen > width)
	{
            throw new InvalidLengthException(err);
        }
	else if (inLen == coreEngine.getInputBlockSize() + 1 && !coreEngine.forPrivateKey)
	{
            throw new InvalidLengthException(err);
        }
        else
	{
            byte[] block;
            byte[] data;
            BigInteger input2;
            RsaKey key;

            // A copy is made only when the caller passes a sub-range, so a whole-array call works
            // on the caller's buffer directly.
            if (inOff != 0 || inLen != in.length)
	    {
                data = new byte[inLen];
                System.arraycopy(in, inOff, data, 0, inLen);
            } else {
                data = in;
            }

            // Signum 1 reads the bytes as unsigned, so a leading 0x80 byte still gives a positive
            // value.
            BigInteger input = new BigInteger(1, data);
            // A value at or above the modulus would wrap under modular arithmetic, so it is
            // rejected with the same length error.
            if (input.compareTo(coreEngine.key.modulus) >= 0)
	    {
                throw new InvalidLengthException(err);
            } else {
                key = this.key;
                if (key instanceof PrimeCandidateInfo && ((PrimeCandidateInfo) key).publicExponent != null)
		{
                    // blind the input with a random factor before the private key operation
                    BigInteger publicExponent = ((PrimeCandidateInfo) key).publicExponent;
                    BigInteger modulus = ((PrimeCandidateInfo) key).modulus;
                    BigInteger ONE = BlindedRsaEngine.ONE;
                    BigInteger bigInteger = RandomBigInts.randomBetween(ONE,
                                                   modulus
                    .subtract(ONE),
                                                   this.random);
                    // Multiplies the input m by r^e mod n. The private operation then yields
                    // (r^e·m)^d = r·m^d mod n, so the core never works on the unblinded input.
                    input2 =
                    bigInteger.modPow(publicExponent, modulus).multiply(input).
                    mod(modulus);
                    input2 = coreEngine.process(input2);
                    // Multiplying by r's inverse removes the blinding factor and leaves m^d mod n.
                    // modInverse throws ArithmeticException if r shares a factor with the modulus.
                    input2 =
                    input2.multiply(bigInteger.modInverse(modulus)).mod(modulus);
                } else {
                    input2 = coreEngine.process(input);
                }

            }


            // toByteArray uses two's complement, so it may add a leading zero sign byte or come
            // out shorter than the block; the branches below fix the length.
            data = input2.toByteArray();
            if (coreEngine.forPrivateKey)
	    {
                // The leading zero is dropped only when it makes the array longer than the output
                // block, for example 257 bytes against a 256-byte block.
                if (data[0] == 0 && data.length > coreEngine.getOutputBlockSize())
		{
                    block = new byte[data.length - 1];
                    System.arraycopy(data, 1, block, 0, block.length);
                    return block;
                }
		else if (data.length < coreEngine.getOutputBlockSize())
		{
                    // Left-pads with zeros, so a 254-byte result fills a 256-byte block and keeps
                    // its numeric value.
                    byte[] block2 = new byte[coreEngine.getOutputBlockSize()];
                    System.arraycopy(data, 0, block2,
                             block2.length - data.length,
                             data.length);
                    return block2;
                }
		else
		{
                    return data;
                }
            }
	    else
	    {
                // Public-key output is one byte shorter than the modulus, so a leading zero byte
                // is stripped, and shorter results are returned without padding.
                if (data[0] == 0)
		{
                    byte[] first = new byte[data.length - 1];
                    System.arraycopy(data, 1, first, 0, first.length);
                    return first;
                }
                else
		{
                    return data;
                }

            }
        }
    }
}
