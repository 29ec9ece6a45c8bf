/*
 * Contract with a single synchronous boolean check on an Android Uri.
 */
package ch.app;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public interface SecureUriChecker {
    boolean isTrustedUri(@NotNull Uri uri);
}
