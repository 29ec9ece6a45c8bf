/*
 * Contract for anything that delivers a non-null Uri asynchronously through a PromiseChain.
 */
package ch.app;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public interface UriSource {

    @NotNull
    PromiseChain<Uri> getUri();
}
