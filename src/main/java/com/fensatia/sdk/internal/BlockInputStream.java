package com.fensatia.sdk.internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import static app.guard.StringLookup.lookup;

/**
 * An input stream that runs the underlying data through an 8-byte block cipher.
 * Not thread-safe.
 */
public final class BlockInputStream extends FilterInputStream {
    private final int rounds;

    private final int resetCount;
    private final int maxCount;

    private int counter = 1;

    private KeySchedule keySchedule;

    private byte[] buffer;
    private byte[] feedback;
    private byte[] saved;

    private int[] workBlock;

    private int position;
    private int limit;
    /**
     * Integer.MAX_VALUE means no byte has been read ahead yet. Otherwise this holds the next input
     * byte, or -1 at end of input.
     */
    private int peeked = Integer.MAX_VALUE;

    private int mode;

    public BlockInputStream(
            InputStream in,
            int[] key,
            byte[] resetBase,
            int rounds,
            boolean cbc,
            int mode) throws IOException {
        this(in, key, resetBase, rounds, mode);
    }


    @Override
    public final int read() throws IOException {
        fill();
        return position >= limit ? -1 : buffer[position++] & 0xff;
    }

    private BlockInputStream(
            InputStream in,
            int[] key,
            byte[] iv,
            int rounds,
            int mode) throws IOException {
        // Reads the source through a buffer of 4096 bytes (1024 << 2).
        super(new BufferedInputStream(in, 1024 << 2));

        // Rounds are clamped to 3..16, e.g. 1 gives 3 and 20 gives 16.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.buffer = new byte[8];
        this.feedback = new byte[8];
        this.saved = new byte[8];
        this.workBlock = new int[2];

        // position == 8 marks the block as used up, so the first read fills it.
        position = 8;
        limit = 8;

        this.mode = mode;

        if (mode == 2) {
            System.arraycopy(iv, 0, feedback, 0, 8);
        }

        keySchedule = new KeySchedule(key, this.rounds, true);

        this.resetCount = 100;
        this.maxCount = 100;
    }

    @Override
    public final int read(byte[] buffer, int offset, int len) throws IOException {
        int finish = offset + len;
        int i = offset;
        while (i < finish) {
            fill();
            if (position >= limit)
                return i == offset ? -1 : len - (finish - i);
            buffer[i++] = this.buffer[position++];
        }

        return len;
    }

    /**
     * Once the current block is used up, reads and transforms the next one.
     * The last block's final byte gives the number of padding bytes.
     */
    private int fill() throws IOException {
        if (peeked == Integer.MAX_VALUE) {
            // The one-byte look-ahead shows whether the current block is the last, which decides
            // whether padding is stripped.
            peeked = in.read();
        }

        if (position == 8) {
            buffer[0] = (byte) peeked;
            final String message = lookup(951);
            if (peeked < 0) {
                // Empty input, or a new block started with no bytes left, throws instead of
                // returning -1.
                throw new IllegalStateException(message);
            }

            int count = 1;
            do {
                int read = in.read(buffer, count, 8 - count);
                if (read <= 0) {
                    break;
                }
                count += read;
            } while (count < 8);
            // Input length must be a multiple of 8, so a short final block throws.
            if (count < 8) {
                throw new IllegalStateException(message);
            }

            // With both counts at 100 every block is transformed. Otherwise only the first
            // resetCount blocks of each maxCount cycle are.
            if (resetCount == maxCount) {
                transform();
            } else {
                if (counter <= resetCount) {
                    transform();
                }
                if (counter < maxCount) {
                    counter++;
                } else {
                    counter = 1;
                }
            }

            peeked = in.read();
            position = 0;
            // In the last block the final byte is the pad count. For example, a pad byte of 3
            // gives limit 5, so 5 bytes are delivered.
            limit = peeked < 0 ? 8 - (buffer[7] & 0xFF) : 8;
        }

        return limit;
    }

    /**
     * Transforms the current block in place; in mode 2 the result is chained
     * with the previous input block.
     */
    private void transform() {
        int a;
        int b;
        // Keeps the input block, because after this block it becomes the feedback for the next
        // one.
        if (mode == 2) {
            System.arraycopy(buffer, 0, saved, 0, this.buffer.length);
        }

        // Packs bytes 0-3 and 4-7 big-endian into two ints.
        a = (buffer[0] << 24 & 0xff000000) + (buffer[1] << 16 & 0x00ff0000) + (buffer[2] << 8 & 0x0000ff00) + (buffer[3] & 0x000000ff);
        b = (buffer[4] << 24 & 0xff000000) + (buffer[5] << 16 & 0x00ff0000) + (buffer[6] << 8 & 0x0000ff00) + (buffer[7] & 0x000000ff);

        BlockCipher.process(a, b, false, rounds, keySchedule.primary, keySchedule.secondary, workBlock);

        a = workBlock[0];
        b = workBlock[1];

        buffer[0] = (byte) (a >> 24);
        buffer[1] = (byte) (a >> 16);
        buffer[2] = (byte) (a >> 8);
        buffer[3] = (byte) (a);

        buffer[4] = (byte) (b >> 24);
        buffer[5] = (byte) (b >> 16);
        buffer[6] = (byte) (b >> 8);
        buffer[7] = (byte) (b);

        if (mode == 2) {
            for (int q = 0; q < 8; q++) {
                // XORs the output with the previous input block, or with the IV for the first
                // block. The saved input then becomes the feedback for the next block.
                buffer[q] ^= feedback[q];
            }
            System.arraycopy(saved, 0, feedback, 0, saved.length);
        }
    }

    /**
     * Returns the number of bytes left in the current block.
     */
    @Override
    public final int available() throws IOException {
        fill();
        // Counts only the bytes left in the current block, not in the whole stream.
        return limit - position;
    }

    /**
     * Does not support the {@link #mark} and {@link #reset} methods.
     *
     * @return false
     */
    @Override
    public final boolean markSupported() {
        return false;
    }

    /**
     * Skips up to the given number of bytes by reading them.
     *
     * @param amount the number of {@code byte}s to be skipped
     * @return The count of bytes actually skipped
     * @throws IOException if an error occurs
     */
    @Override
    public final long skip(long amount) throws IOException {
        long actuallySkipped = 0;
        while (actuallySkipped < amount) {
            // Skips byte by byte so padding and chaining are applied exactly as in read.
            if (read() == -1)
                break;
            actuallySkipped++;
        }
        return actuallySkipped;
    }
}
