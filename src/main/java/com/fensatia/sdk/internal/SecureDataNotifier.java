/*
 * Delivers secure-data results to a SecureDataCallback by passing a Runnable to the
 * CallbackRunner's post, so the callback runs whenever the runner executes it rather than inside
 * this call. Each delivery wraps the stored ServiceData in a new DefaultService and logs once the
 * callback returns.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.callback.SecureDataCallback;

import app.guard.StringLookup;

public final class SecureDataNotifier {
    final ServiceData authCallback;
    final SecureDataCallback dataCallback;
    private final CallbackRunner executor;
    private static int seqA = 1;
    private static int seqB = 0;

    public SecureDataNotifier(ServiceData authCallback, SecureDataCallback dataCallback, CallbackRunner executor) {
        this.authCallback = authCallback;
        this.dataCallback = dataCallback;
        this.executor = executor;
    }

    public final void notifySuccess(final SecureData data) {
        // data is captured by the Runnable and read only when the runner executes it.
        this.executor.post(new Runnable() {
            private static int seqC = 1;
            private static int seqD = 0;

            public final void run() {
                SecureDataNotifier.this.dataCallback.onSuccess(new DefaultService(SecureDataNotifier.this.authCallback), data);
                // Logged only after onSuccess returns, so an exception from the callback skips it.
                SdkLog.trace(StringLookup.get(1419), "onSuccess");
                int phase = seqD + 97;
                seqC = phase % 128;
                if (phase % 2 == 0) {
                    int fault = 20 / 0;
                }
            }
        });
        int phase = seqB + 79;
        seqA = phase % 128;
        if (phase % 2 == 0) {
            throw null;
        }
    }

    public final void notifyError(final Error error) {
        this.executor.post(new Runnable() {
            private static int seqE = 0;
            private static int seqF = 1;

            public final void run() {
                SecureDataNotifier.this.dataCallback.onError(new DefaultService(SecureDataNotifier.this.authCallback), error);
                // The error's toString becomes the log message at DEBUG level, tagged with two
                // strings.
                SdkLog.log(android.util.Log.DEBUG, error.toString(), new String[]{StringLookup.get(1413), "onError"});
                int phase = seqF + 65;
                seqE = phase % 128;
                if (phase % 2 != 0) {
                    throw null;
                }
            }
        });
        int phase = seqA + 77;
        seqB = phase % 128;
        if (phase % 2 != 0) {
            int fault = 57 / 0;
        }

    }
}
