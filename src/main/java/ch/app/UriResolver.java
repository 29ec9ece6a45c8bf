/*
 * Turns a relative path string into an Android Uri; the resolution rules are up to each
 * implementer.
 */
package ch.app;

import android.net.Uri;

public interface UriResolver {
    Uri resolve(String relativePath);
}
