/*
 * Holds an AuthResponse and a callback, and passes success or error results to that callback
 * through the MainThreadPoster. The callback runs inside the posted Runnable, not on the caller's
 * thread. Each call wraps the response in a new Receipt and writes a log entry after the callback
 * returns.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

final class DeferrableAuth {
    final AuthResponse authResponse;
    final com.fensatia.sdk.callback.CertificatePinnerCallback callback;
    private final MainThreadPoster executor;

    public DeferrableAuth(final AuthResponse authResponse, final com.fensatia.sdk.callback.CertificatePinnerCallback callback, final MainThreadPoster executor) {
        this.authResponse = authResponse;
        this.callback = callback;
        this.executor = executor;
    }

    public final void onSuccess(final com.fensatia.sdk.CertificatePinner emCert) {
        this.executor.post(new Runnable() {
            @Override
            public final void run() {
                // The log call comes after the callback, so if the callback throws, nothing is
                // logged.
                DeferrableAuth.this.callback.onSuccess(new Receipt(DeferrableAuth.this.authResponse), emCert);
                DebugLog.log(StringLookup.lookup(1251), "onSuccess");
            }
        });
    }

    public final void onError(final com.fensatia.sdk.Error error) {
        this.executor.post(new Runnable() {
            @Override
            public final void run() {
                DeferrableAuth.this.callback.onError(new Receipt(DeferrableAuth.this.authResponse), error);
                DebugLog.logAt(3, error.toString(), new String[]{StringLookup.lookup(1253), "onError"});
            }
        });
    }
}
