/*
 * Java cookie handler that keeps cookies in its default in-memory store, accepting only those from
 * the server that set them. It also mirrors each received cookie header into the Android WebView
 * cookie manager, so both share cookies. WebView writes are posted to the main thread and flushed,
 * and clearCookies empties both stores.
 */
package ch.app;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.guard.L;

@Singleton
public class WebViewSyncCookieManager extends CookieManager {

    public final android.webkit.CookieManager webCookieManager;

    @Inject
    public WebViewSyncCookieManager() {
        super(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER);

        this.webCookieManager = android.webkit.CookieManager.getInstance();
    }

    public void clearCookies() {
        super.getCookieStore().removeAll();
        this.webCookieManager.removeAllCookies(null);
    }

    public final void setWebCookie(String url, String sCookieWithPath) {
        this.webCookieManager.setCookie(url, sCookieWithPath);
        this.webCookieManager.flush();
    }

    public final void setCookieOnMainThread(@NonNull String url, @NonNull String sCookieWithPath) {
        // Runs later on the main thread, so put can return before the WebView store holds the
        // cookie.
        new Handler(Looper.getMainLooper()).post(() -> this.setWebCookie(url, sCookieWithPath));
    }

    @Override
    public CookieStore getCookieStore() {
        // Blocks outside access to the internal store; code in this class reaches it only through
        // super.getCookieStore().
        throw new UnsupportedOperationException();
    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        super.put(uri, responseHeaders);

        if (uri == null || responseHeaders == null) return;

        for (String headerKey : responseHeaders.keySet()) {
            if (!L.a(3845).equalsIgnoreCase(headerKey)
                    && !"Set-Cookie2".equalsIgnoreCase(headerKey)) {
                continue;
            }

            for (String headerValue : responseHeaders.get(headerKey)) {
                setCookieOnMainThread(uri.toString(), headerValue);
            }
        }
    }
}
