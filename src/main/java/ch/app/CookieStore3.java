/*
 * Looks up cookies by a string key and accepts a CookieProvider to register; the lookup may return
 * null.
 */
package ch.app;

import androidx.annotation.Nullable;

import java.net.HttpCookie;
import java.util.Set;

public interface CookieStore3 {
    @Nullable
    Set<HttpCookie> getCookies(String str);

    void registerCookieProvider(CookieProvider cookieProvider);
}
