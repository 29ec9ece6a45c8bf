/*
 * Maps a non-null Android Uri to a non-null NavigationAction.
 */
package ch.app;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public interface UriResolver2 {
    @NotNull
    NavigationAction resolve(@NotNull Uri uri);
}
