/*
 * Reads an InputStream fully, either as raw bytes through Kotlin's readBytes or as UTF-8 text.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import kotlin.io.ByteStreamsKt;

public final class StreamUtils
{
    public static byte[] readBytes(InputStream input)
    {
        return ByteStreamsKt.readBytes(input);
    }

    @NonNull
    public static String readText(InputStream input) throws IOException
    {
        final StringBuilder s = new StringBuilder();

        // try-with-resources closes the reader, and with it the input stream, even when reading
        // throws.
        try (final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8)))
        {
            String l;

            while ((l = bufferedReader.readLine()) != null)
            {
                // readLine drops line breaks and the lines are appended with nothing between them,
                // so a, newline, b yields ab; an empty stream yields an empty string.
                s.append(l);
            }
        }

        return s.toString();
    }
}
