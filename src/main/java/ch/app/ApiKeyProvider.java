/*
 * Supplies a non-null API key string to whoever needs one.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public interface ApiKeyProvider {

    @NotNull
    String getApiKey();
}
