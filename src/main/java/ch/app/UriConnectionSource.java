/*
 * Exposes a Uri and opens a URLConnection, which may fail with IOException.
 */
package ch.app;

import android.net.Uri;

import java.io.IOException;
import java.net.URLConnection;

public interface UriConnectionSource {

    public URLConnection open() throws IOException;

    Uri getUri();
}
