/*
 * Reads from an InputStream either to end of stream or up to a set count, leaving the stream open.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtil {
    /**
     * Chunk size for each readAll call.
     */
    private static int bufferSize = 4096;

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int size = bufferSize;
        byte[] buffer = new byte[size];
        while (true) {
            int bytesRead = in.read(buffer, 0, size);
            // A negative count marks end of stream; everything collected is returned, which is an
            // empty array if the stream was already at its end.
            if (bytesRead < 0) {
                return outputStream.toByteArray();
            }
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Loops because a single read may return fewer bytes than asked for; the result is below
     * length only if the stream ends first. buffer must hold at least length bytes.
     */
    public static int readFully(InputStream inputStream, byte[] buffer, int length) throws IOException {
        int totalRead = 0;

        while (totalRead < length) {
            int bytesRead = inputStream.read(buffer, totalRead, length - totalRead);
            if (bytesRead < 0) {
                break;
            }
            totalRead += bytesRead;
        }

        return totalRead;
    }
}
