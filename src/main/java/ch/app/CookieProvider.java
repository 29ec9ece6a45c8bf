/*
 * Returns cookies for a host URL, either as a set of HttpCookie or as a single header string.
 */
package ch.app;

import java.net.HttpCookie;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface CookieProvider {
    @NotNull
    Set<HttpCookie> getCookies(@NotNull String hostUrl);

    @NotNull
    String getCookieHeader(@NotNull String hostUrl);
}
