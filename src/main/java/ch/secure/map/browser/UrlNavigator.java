/*
 * Contract for opening, launching and resolving URIs, plus static helpers that fill in a missing
 * error message before delegating to an implementation.
 */
package ch.secure.map.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ch.app.SecureBrowserConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.guard.StringLookup;

public interface UrlNavigator {
    /***
     * Initiates opening of the given uri.
     */
    void openUrl(@NotNull Context context, @NotNull Uri uri, @Nullable String errorMessage);

    /**
     * launchUrl takes no error message, unlike openUrl and createIntent.
     */
    void launchUrl(@NotNull Context context, @NotNull Uri uri);

    @NotNull
    Intent createIntent(@NotNull Context context, @NotNull Uri uri, @Nullable String errorMessage);

    /***
     * @return [SecureBrowserConfig] or null
     */
    @Nullable
    SecureBrowserConfig resolveUrl(@NotNull Uri uri);

    // Default-argument bridges: bit 4 of the mask means errorMessage was not passed.
    final class UrlNavigatorDefaults{
        /**
         * When mask has the value-4 bit set, any passed errorMessage is replaced with null; e.g.
         * mask 4 with "x" calls openUrl(context, uri, null), while mask 0 keeps "x". A non-null o
         * throws instead.
         */
        public static void openUrl(UrlNavigator navigator, Context context, Uri uri, String errorMessage, int mask, Object o) {
            if ((mask & 4) != 0) {
                errorMessage = null;
            }

            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openUrl");
            } else {
                navigator.openUrl(context, uri, errorMessage);
            }
        }

        /**
         * Same mask rule as openUrl, returning the implementation's Intent; a non-null o throws
         * UnsupportedOperationException.
         */
        public static Intent createIntent(UrlNavigator navigator, Context context, Uri uri, String errorMessage, int mask, Object o) {
            if ((mask & 4) != 0) {
                errorMessage = null;
            }

            if (o != null) {
                throw new UnsupportedOperationException(StringLookup.get(2235));
            } else {
                return navigator.createIntent(context, uri, errorMessage);
            }
        }
    }
}
