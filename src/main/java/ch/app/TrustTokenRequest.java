/*
 * SDK trust-token callback that settles one DeferredPromise. A success resolves it with the token
 * string, and an error logs through the owning TransaktManager's logger and rejects with
 * TOKEN_NOT_AVAILABLE.
 */
package ch.app;

import ch.clx.map.transakt.TransaktError;

import app.guard.StringLookup;

public class TrustTokenRequest implements com.fensatia.sdk.callback.TrustTokenCallback {
    public final DeferredPromise tokenPromise;
    public final TransaktManager transaktManager;

    public TrustTokenRequest(TransaktManager transaktManager, DeferredPromise tokenPromise) {
        this.transaktManager = transaktManager;
        this.tokenPromise = tokenPromise;
    }

    @Override
    public void onError(com.fensatia.sdk.Service service, com.fensatia.sdk.Error error) {
        // The owning manager's logger is used, so this callback writes to the same log as
        // TransaktManager.
        transaktManager.logger.info(StringLookup.get(3606) + error.toString());
        tokenPromise.reject(TransaktError.TOKEN_NOT_AVAILABLE);
    }

    @Override
    public void onSuccess(com.fensatia.sdk.Service service, com.fensatia.sdk.TrustToken trustToken) {
        tokenPromise.resolve(trustToken.getToken());
    }
}
