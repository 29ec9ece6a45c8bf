package ch.app;

import androidx.annotation.NonNull;

import java.net.HttpCookie;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import javax.inject.Inject;

import app.guard.L;

public class CookieManager2 implements CookieStore3 {
    public final Set<CookieProvider> cookieProviders;
    @NonNull
    public final Logger2 logger;

    @Inject
    public CookieManager2(@NonNull Logger2 logger) {
        // The set is backed by a WeakHashMap, so a provider that nothing else references can be
        // garbage collected and silently drop out.
        this.cookieProviders = Collections.newSetFromMap(new WeakHashMap<>());
        this.logger = logger;
    }

    @Override
    public Set<HttpCookie> getCookies(String url) {
        // With no providers this returns an empty set. Equal cookies from different providers
        // collapse into one entry.
        return cookieProviders
                .stream()
                .flatMap(cookieProvider -> cookieProvider
                        .getCookies(url)
                        .stream()
                )
                .collect(Collectors.toSet());
    }

    /**
     * Registers a cookie provider. Providers are held through weak references; registering one
     * that is already present only logs a message.
     *
     * @param cookieProvider the cookie provider to register
     */
    @Override
    public void registerCookieProvider(CookieProvider cookieProvider) {
        if (cookieProviders.contains(cookieProvider)) {
            logger.info(L.a(2027));
            return;
        }
        cookieProviders.add(cookieProvider);
    }

}
