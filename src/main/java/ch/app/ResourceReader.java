/*
 * Static helpers that read a whole resource into memory and return it as bytes or as text through
 * StreamUtils. The resource is either an Android raw resource by id or a classpath resource
 * relative to a class. Every failure surfaces as the unchecked ResourceException. Each stream is
 * closed by try-with-resources, whether reading succeeds or fails.
 */
package ch.app;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

import app.guard.StringLookup;

@SuppressWarnings("unused")
public final class ResourceReader {

    @NonNull
    public static byte[] readRawResource(@NonNull final Resources resources, final int id) {
        // Errors from openRawResource itself are not IOExceptions and pass through unchanged. Only
        // read or close errors are wrapped, with the IOException kept as the cause.
        try (final InputStream inStream = resources.openRawResource(id)) {
            return StreamUtils.readBytes(inStream);
        } catch (final IOException e) {
            throw new ResourceException(e);
        }
    }

    @NonNull
    public static byte[] readResourceBytes(@NonNull final Class<?> cls, final String resourceName) {
        try (final InputStream inStream = cls.getResourceAsStream(resourceName)) {
            // getResourceAsStream returns null for a missing resource, and try-with-resources
            // skips closing a null resource. The ResourceException thrown here is not an
            // IOException, so the catch below lets it pass.
            if (inStream == null) {
                throw new ResourceException(String.format(StringLookup.get(1199), resourceName, cls));
            }

            return StreamUtils.readBytes(inStream);
        } catch (final IOException e) {
            // Only a message naming the resource and class is built here; the IOException is not
            // attached as the cause.
            throw new ResourceException(String.format("Error while reading resource [%s] of [%s]", resourceName, cls));
        }
    }

    @NonNull
    public static String readResourceText(@NonNull final Class<?> cls, final String resourceName) {
        try (final InputStream inStream = cls.getResourceAsStream(resourceName)) {
            if (inStream == null) {
                throw new ResourceException(String.format("Resource [%s] is not a resource of [%s]", resourceName, cls));
            }

            // Decoding the text is left to StreamUtils.readText. This method only opens the
            // stream, handles the missing case and closes it.
            return StreamUtils.readText(inStream);
        } catch (final IOException e) {
            throw new ResourceException(String.format("Error while reading resource [%s] of [%s]", resourceName, cls));
        }
    }

    /**
     * Unchecked, so callers need no throws clause. One constructor keeps a cause, the other only a
     * message.
     */
    public static class ResourceException extends RuntimeException {
        public ResourceException(Exception e) {
            super(e);
        }

        public ResourceException(String s) {
            super(s);
        }
    }
}
