/*
 * Bridges a host app's PIN entry back into OTP generation. On success, the PIN is first checked by
 * PinConstraintsWriter against constraints built from the configured service's prefix length. It
 * is then passed through that service's apply and the Transformer, and the result is wrapped in an
 * OtpValue that is delivered to the OtpCallback on the UI executor. On error, the callback
 * receives APP_PIN_DISMISSED, also on the UI executor. In both cases, the Service handed to the
 * callback comes from PushConfig.dispatchService with the config as its only argument.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.PinConstraints;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.callback.AppPinCallback;
import com.fensatia.sdk.callback.OtpCallback;

import app.guard.L;

public final class PinCallbackAdapter implements AppPinCallback {
    private final UiExecutor uiExecutor;
    private static int flowSeed = 1;
    private static int flowState;

    final OtpCallback callback;
    final PushConfig config;
    /**
     * The service is looked up by the config's service id both for constraints and when applying
     * the PIN, so both steps use the same entry.
     */
    private final ServiceDirectory directory;
    private final Transformer transformer;

    public static Object dispatchConstraints(Object[] args, int key, int keyComplement, int hash) {
        return createConstraints(args);
    }

    /**
     * Resolves the configured service and returns its transformation of the PIN. onSuccess then
     * passes this result to the Transformer.
     */
    private String applyService(String pin) {
        PushConfig config = this.config;
        int step = flowState + 99;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            String serviceId = config.getServiceId();
            directory.find(serviceId).apply(pin);
            throw null;
        }
        String serviceId = config.getServiceId();
        String transformedPin = directory.find(serviceId).apply(pin);
        flowSeed = (flowState + 121) % 128;
        return transformedPin;
    }

    @Override
    public final void onSuccess(String pin) {
        // Constraints are written before any transformation. If this step throws, no OTP is built
        // and nothing is posted to the callback.
        storeResult(pin);
        String password = transformer.transform(applyService(pin));
        // The OTP is computed here on the calling thread and captured by the runnable, so the
        // callback receives this value.
        final OtpValue otp = new OtpValue(password);
        uiExecutor.post(new Runnable() {
            private static int flowSeed = 1;
            private static int flowState;

            @Override
            public void run() {
                int step = flowSeed + 31;
                flowState = step % 128;
                String message = L.a(3996);
                if (step % 2 != 0) {
                    Object[] args = new Object[1];
                    // The config is stored in args[0] while the hash argument is computed, so the
                    // dispatcher receives it as its only argument.
                    callback.onSuccess((Service) PushConfig.dispatchService(args, 1599655939, -1599655939,
                            System.identityHashCode(args[0] = config)), otp);
                    String[] details = new String[2];
                    details[1] = "getOtp";
                    details[1] = message;
                    DebugLog.log(details);
                } else {
                    Object[] args = new Object[1];
                    callback.onSuccess((Service) PushConfig.dispatchService(args, 1599655939, -1599655939,
                            System.identityHashCode(args[0] = config)), otp);
                    DebugLog.log("getOtp", message);
                }
            }
        });
        int step = flowSeed + 49;
        flowState = step % 128;
        if (step % 2 != 0) {
            int quotient = 30 / 0;
        }
    }

    /**
     * dispatchConstraints passes the arguments straight to createConstraints, so this adapter
     * arrives as args[0] and the key values play no part.
     */
    private PinConstraints constraints() {
        return (PinConstraints) dispatchConstraints(new Object[]{this}, 2008635518, -2008635518,
                System.identityHashCode(this));
    }

    private void storeResult(String pin) {
        new PinConstraintsWriter(constraints()).write(pin);
        int step = flowSeed + 47;
        flowState = step % 128;
    }

    @Override
    public final void onError() {
        uiExecutor.post(new Runnable() {
            private static int flowSeed = 1;
            private static int flowState;

            @Override public void run() {
                int step = flowState + 115;
                flowSeed = step % 128;
                String message = L.a(4041);
                if (step % 2 == 0) {
                    Object[] args = new Object[1];
                    Service service = (Service) PushConfig.dispatchService(args, 1599655939, -1599655939,
                            System.identityHashCode(args[0] = config));
                    // Any error reported by the PIN prompt reaches the OtpCallback as
                    // APP_PIN_DISMISSED.
                    Error error = Error.APP_PIN_DISMISSED;
                    callback.onError(service, error);
                    String errorText = error.toString();
                    String[] details = new String[3];
                    details[0] = "getOtp";
                    details[0] = message;
                    DebugLog.log(2, errorText, details);
                } else {
                    Object[] args = new Object[1];
                    Service service = (Service) PushConfig.dispatchService(args, 1599655939, -1599655939,
                            System.identityHashCode(args[0] = config));
                    Error error = Error.APP_PIN_DISMISSED;
                    callback.onError(service, error);
                    DebugLog.log(3, error.toString(), new String[]{"getOtp", message});
                }
            }
        });
        int step = flowSeed + 49;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public PinCallbackAdapter(UiExecutor uiExecutor, PushConfig config, Transformer transformer, ServiceDirectory directory, OtpCallback otpCallback) {
        this.uiExecutor = uiExecutor;
        this.config = config;
        this.transformer = transformer;
        this.directory = directory;
        callback = otpCallback;
    }

    private static Object createConstraints(Object[] args) {
        PinCallbackAdapter adapter = (PinCallbackAdapter) args[0];
        // The length of the configured service's prefix sets the expected PIN length.
        int length = adapter.directory.find(adapter.config.getServiceId()).getPrefix().length();
        // Both bounds come from the same length. For example, a prefix "abcdef" gives
        // PinLengthConstraints(6, 6).
        PinLengthConstraints constraints = new PinLengthConstraints(length, length);
        int step = flowSeed + 97;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return constraints;
    }
}
