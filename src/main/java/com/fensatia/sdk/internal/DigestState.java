/*
 * Holds a digest source with its output and block sizes, plus two pad buffers sized from them. The
 * inner and outer slots are left for callers to fill. xorBytes XORs a prefix of an array with one
 * constant byte. The static blockSizes table maps algorithm names to byte counts, but the
 * constructors shown do not read it.
 */
package com.fensatia.sdk.internal;

import java.util.Hashtable;

import app.guard.StringLookup;

public final class DigestState {
    // Block sizes in bytes, by digest algorithm name
    private static Hashtable blockSizes = new Hashtable();
    public Copyable inner;
    public Copyable outer;
    public Sized source;
    public int blockSize;
    public int digestSize;
    public byte[] ipadBuf;
    public byte[] opadBuf;

    static {
        blockSizes.put(StringLookup.lookup(4414), 32);
        blockSizes.put("MD2", 16);
        blockSizes.put("MD4", 64);
        blockSizes.put("MD5", 64);
        blockSizes.put("RIPEMD128", 64);
        blockSizes.put("RIPEMD160", 64);
        blockSizes.put("SHA-1", 64);
        blockSizes.put("SHA-224", 64);
        blockSizes.put("SHA-256", 64);
        blockSizes.put("SHA-384", 128);
        blockSizes.put("SHA-512", 128);
        blockSizes.put("Tiger", 64);
        blockSizes.put("Whirlpool", 64);
    }

    public DigestState(Sized extendedDigest) {
        // The argument must be a SizedDigest, or the cast throws ClassCastException.
        this(extendedDigest, ((SizedDigest) extendedDigest).blockSize());
    }

    private DigestState(Sized extendedDigest, int i) {
        this.source = extendedDigest;
        this.digestSize = this.source.digestSize();
        this.blockSize = i;
        this.ipadBuf = new byte[this.blockSize];
        // For example, a digest with 32-byte output and a 64-byte block gets a 64-byte ipadBuf and
        // a 96-byte opadBuf.
        this.opadBuf = new byte[this.digestSize + this.blockSize];
    }

    /**
     * Changes only the first length bytes, in place. A length greater than the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void xorBytes(byte[] bytes, int length, byte b) {
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ b);
        }
    }
}
