/*
 * Starts an app-PIN prompt for a push configuration. request builds a RequestContext from the
 * locator's id and the config, and passes it as the Transformer of a PinCallbackAdapter. It sizes
 * the PIN from the configured service's prefix length. It then posts a runnable to the UI executor
 * that hands the properties and the callback to the OfflineAppPinListener. The PIN that the
 * listener returns goes back through the adapter to the OtpCallback.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.PinProperties;
import com.fensatia.sdk.callback.AppPinCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.listener.OfflineAppPinListener;

public final class PinRequester {
    private final UiExecutor uiExecutor;
    private final ServiceLocator services;
    private static int flowSeed = 1;
    private static int flowState;
    final OfflineAppPinListener listener;

    public PinRequester(UiExecutor uiExecutor, ServiceLocator services, OfflineAppPinListener listener) {
        this.uiExecutor = uiExecutor;
        this.services = services;
        this.listener = listener;
    }

    public final void request(final PushConfig config, OtpCallback otpCallback) {
        ServiceDirectory directory = services.auth();
        RequestContext ctx = new RequestContext(services.getId(), config);
        final AppPinCallback pinCallback = new PinCallbackAdapter(uiExecutor, config, ctx, directory, otpCallback);
        // This uses the same prefix length as the adapter's constraints, so the prompt and the
        // later length check agree.
        int length = directory.find(config.getServiceId()).getPrefix().length();
        final PinProperties properties = new PinLengthProperties(length);
        // The listener runs on the UI executor rather than on the caller's thread. request returns
        // before the prompt is shown.
        uiExecutor.post(new Runnable() {
            private static int flowSeed = 1;
            private static int flowState;

            @Override public final void run() {
                int step = flowSeed + 25;
                flowState = step % 128;
                if (step % 2 != 0) {
                    PinRequester.this.listener.onAuthenticate(properties, pinCallback);
                    int quotient = 73 / 0;
                } else {
                    PinRequester.this.listener.onAuthenticate(properties, pinCallback);
                }
            }
        });
        int step = flowState + 87;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int quotient = 43 / 0;
        }
    }
}
