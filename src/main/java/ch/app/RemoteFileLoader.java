/*
 * Loads a URI's content asynchronously, either as a String or as a value transformed from its
 * InputStream.
 */
package ch.app;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

import org.jdeferred.Promise;

public interface RemoteFileLoader {
    <T> Promise<T, Object, Object> loadStream(@NonNull Uri url, @NonNull Transformer<T, InputStream> stream);

    Promise<String, Object, Object> loadString(@NonNull Uri url);
}
