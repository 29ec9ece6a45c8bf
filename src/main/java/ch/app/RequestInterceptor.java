/*
 * Maps a request URI to a WebResourceResponse, or returns null when it gives none.
 */
package ch.app;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestInterceptor {

  @Nullable
  WebResourceResponse intercept(@NotNull Uri uri);
}
