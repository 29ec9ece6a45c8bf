/*
 * Credentials as a version number with non-null token and secret strings.
 */
package ch.app;

import org.jetbrains.annotations.NotNull;

public interface Credentials {

    int getVersion();

    @NotNull
    String getToken();

    @NotNull
    String getSecret();
}
