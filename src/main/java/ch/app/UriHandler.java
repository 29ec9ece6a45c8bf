package ch.app;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

/**
 * An interface for handling URIs.
 */
public interface UriHandler {

    /**
     * Checks whether the given URI is handled here.
     *
     * @param uri The URI that is being inspected.
     */
    boolean shouldOverrideUri(@NotNull Uri uri);

    /**
     * Opens the specified URI.
     *
     * @param uri The URI to open.
     */
    void openUri(@NotNull Uri uri);
}
