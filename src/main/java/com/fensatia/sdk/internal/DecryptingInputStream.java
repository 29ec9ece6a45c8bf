/*
 * Decrypts a byte stream in 8-byte blocks with a 5 to 16 round cipher keyed by four 32-bit words
 * taken from a 64-bit key and a salt. In mode 3, each decrypted block is also XORed with the
 * previous ciphertext block, starting from the given IV. fillBlock is the one path that loads and
 * decrypts a block. It keeps one byte of lookahead so it can tell when a block is the last one,
 * and then trims that block by the PKCS#7 count in its final byte. All read methods take bytes
 * from the current block through fillBlock.
 */
package com.fensatia.sdk.internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.guard.StringLookup;

public final class DecryptingInputStream extends FilterInputStream {
	
	private int mode;
	private int rounds;
	
    private int key0;
    private int key1;
    private int key2;
    private int key3;
	
	private static final short delta = (short) (((Math.sqrt(5) - 1) * Math.pow(2, 15)));
	
	/**
	 * Integer.MAX_VALUE means no byte has been read yet; it cannot clash with read results, which
	 * range from -1 to 255.
	 */
	private int lookahead = Integer.MAX_VALUE;
	private int chunkCount = 1;
	
	private byte[] block = new byte[8];

	private final int chunkInterval;
	private final int chunkLimit;

	private byte[] iv = new byte[8];
	private byte[] nextIv = new byte[8];

	/**
	 * Starting at 8 marks the block as used up, so the first fillBlock call loads one.
	 */
	private int blockPos = 8;
	private int blockLength = 8;

	public DecryptingInputStream(InputStream in, int[] key, int salt, byte[] iv, int rounds, int mode) throws IOException {
		this(in, key, salt, iv, rounds, mode, (byte) 0);
	}

	private DecryptingInputStream(InputStream in, int[] key, int salt, byte[] iv, int rounds, int mode, byte overloadTag)
			throws IOException {
		super(new BufferedInputStream(in, 4096));

		// The round count is clamped, so 3 becomes 5 and 20 becomes 16.
		this.rounds = Math.min(Math.max(rounds, 5), 16);
		this.mode = mode;

		// The IV is copied only in mode 3, and other modes never read it.
		if (mode == 3)
			System.arraycopy(iv, 0, this.iv, 0, 8);

		// Derive the round keys from the key and the salt value

		final long fullKey = (long) key[0] << 32 | (long) key[1] & 0xffffffffL;

		// With salt 0 the four round keys come from the key alone; otherwise the salt is mixed
		// into key1 and key2.
		if (salt == 0) {
			this.key0 = (int) fullKey;
			final long k1 = fullKey >> 3;
			this.key1 = (int) ((k1 * (long) delta) >> 32);
			this.key2 = (int) (fullKey >> 32);
			this.key3 = (int) (k1 + (long) delta);
		} else {
			this.key0 = (int) fullKey;
			this.key1 = (int) (this.key0 * salt);
			this.key2 = this.key0 ^ salt;
			this.key3 = (int) (fullKey >> 32);
		}
		
		// Equal interval and limit: every block is decrypted

		this.chunkInterval = 100;
		this.chunkLimit = 100;
	}
	
	@Override
	public final int read() throws IOException {
		final int n = fillBlock();
		// The block is used up and no further block is available, so the stream reports end.
		if (this.blockPos >= n)
			return -1;
		return this.block[this.blockPos++] & 0xff;
	}
	
	@Override
	public final long skip(final long n) throws IOException {
		long i = 0L;
		// Skips one byte at a time through read and returns how many bytes it actually skipped,
		// which is fewer than n at end of stream.
		while ((i < n) && (read() != -1))
			++i;
		return i;
	}

	@Override
	public final int available() throws IOException {
		final int n = this.fillBlock();
		// Counts only the bytes left in the current block, and may read and decrypt the next block
		// to find them.
		return n - this.blockPos;
	}

	@Override
	public final int read(final byte[] b, final int off, final int len)
			throws IOException {
		final int last = off + len;
		for (int i = off; i < last; i++) {
			final int n = this.fillBlock();
			if (this.blockPos < n) {
				b[i] = this.block[this.blockPos++];
			} else
				return i == off ? -1 : len - (last - i);
		}
		return len;
	}

	@Override
	public final boolean markSupported() {
		return false;
	}

	private void decryptBlock() {
		if (this.mode == 3) {
			// The ciphertext is saved before the block is decrypted in place, because it becomes
			// the IV for the next block.
			System.arraycopy(this.block, 0, this.nextIv, 0,
					this.block.length);
		}

		int y = ((this.block[0] << 24) & 0xff000000)
				+ ((this.block[1] << 16) & 0x0000000000ff0000)
				+ ((this.block[2] << 8) & 0x000000000000ff00)
				+ (this.block[3] & 0x00000000000000ff);
		int z = ((this.block[4] << 24) & 0xff000000)
				+ ((this.block[5] << 16) & 0x0000000000ff0000)
				+ ((this.block[6] << 8) & 0x000000000000ff00)
				+ (this.block[7] & 0x00000000000000ff);

	    // Sum starts at delta * rounds and steps down by delta each round
	    int sum = delta*(this.rounds);
	    // Each round undoes z first and then y, with sum stepping down to match.
	    for (int i=0; i < (this.rounds); i++) {
	        z -= sum + y ^ (y << 4) + this.key2 ^ (y >>> 5) + this.key3;
	        y -= (z << 4) + this.key0 ^ sum + z ^ (z >>> 5) + this.key1;
		    sum -= delta;
	    }

	    this.block[0] = (byte) (y >> 24);
	    this.block[1] = (byte) (y >> 16);
	    this.block[2] = (byte) (y >> 8);
	    this.block[3] = (byte) y;
	    this.block[4] = (byte) (z >> 24);
	    this.block[5] = (byte) (z >> 16);
	    this.block[6] = (byte) (z >> 8);
	    this.block[7] = (byte) z;
		
		// The previous ciphertext is XORed out, and then this block's saved ciphertext becomes the
		// IV.
		if (this.mode == 3) {
			for (int i = 0; i < 8; i++) {
				this.block[i] ^= this.iv[i];
			}

			System.arraycopy(this.nextIv, 0, this.iv, 0,
					this.nextIv.length);
		}
	}

	private int fillBlock() throws IOException {
		if (this.lookahead == Integer.MAX_VALUE) {
			this.lookahead = this.in.read();
		}
		if (this.blockPos == 8) {
			this.block[0] = (byte) this.lookahead;
			final String message = StringLookup.get(901);
			// A missing byte at a block start throws, so an empty input fails instead of returning
			// -1. Once the last block is trimmed, blockPos stops short of 8 and this code is not
			// reached again.
			if (this.lookahead < 0)
				throw new IllegalStateException(message);

			int filled = 1;
			while (filled < 8) {
				final int read = this.in.read(this.block, filled,
						8 - filled);
				if (read <= 0)
					break;
				filled += read;
			}

			// The input length must be a multiple of 8; a short final block throws.
			if (filled < 8)
				throw new IllegalStateException(message);

			if (this.chunkInterval == this.chunkLimit)
				decryptBlock();
			else {
				// Only the first chunkInterval blocks of every chunkLimit blocks are decrypted

				if (this.chunkCount <= this.chunkInterval)
					decryptBlock();

				if (this.chunkCount < this.chunkLimit)
					this.chunkCount++;
				else
					this.chunkCount = 1;
			}
			
			// Detect end of stream, in which case we must handle PKCS#7 padding
			
			this.lookahead = this.in.read();
			this.blockPos = 0;
			// For example, if the final byte is 0x03, only 5 bytes of the last block are returned.
			this.blockLength = (this.lookahead >= 0) ? 8
					: 8 - (this.block[7] & 0xff);
		}
		return this.blockLength;
	}
}
