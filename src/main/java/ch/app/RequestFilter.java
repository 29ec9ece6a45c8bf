package ch.app;

import android.webkit.WebResourceRequest;

import org.jetbrains.annotations.NotNull;

/**
 * Returns a true or false verdict for a WebView resource request.
 */
public interface RequestFilter {

    boolean shouldOverride(@NotNull WebResourceRequest request);
}
