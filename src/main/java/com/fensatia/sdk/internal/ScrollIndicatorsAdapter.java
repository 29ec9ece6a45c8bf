/*
 * Implements the biometric authenticator by passing every call to a BiometricHandlerImpl built in
 * the constructor. The wrapper adds no logic of its own to availability, authentication,
 * cancellation or enrolment status. The constructor passes the event listener before the settings,
 * the reverse of its own parameter order, so that mapping must be kept when either signature
 * changes.
 */
package com.fensatia.sdk.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;

public final class ScrollIndicatorsAdapter implements BiometricAuthenticator {
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Created once in the constructor and never replaced, so every call reaches the same handler.
     */
    private final BiometricHandler delegate;

    public ScrollIndicatorsAdapter(Context context, Handler handler, BiometricKeyManager keyManager, BiometricCipherProvider cipherProvider, BiometricSettings settings, BiometricEventListener eventListener, BiometricStateStore stateStore) {
        // The eventListener and settings arguments change places here to match the handler's
        // constructor.
        this.delegate = new BiometricHandlerImpl(context, handler, keyManager, cipherProvider, eventListener, settings, stateStore);
    }

    @Override
    public final boolean isAvailable() {
        int seq = counterB + 101;
        counterA = seq % 128;
        int parity = seq % 2;
        boolean available = this.delegate.isAvailable();
        if(parity != 0) {
            int trap = 51 / 0;
        }

        int seq2 = counterA + 27;
        counterB = seq2 % 128;
        int parity2 = seq2 % 2;
        if(parity2 == 0) {
            int trap = 46 / 0;
        }

        return available;
    }

    @Override
    @TargetApi(23)
    public final void authenticate(AuthenticationRequest request, com.fensatia.sdk.callback.AuthAnswerCallback callback, PromptSettings promptSettings, AuthenticationSession session) {
        int seq = counterA + 113;
        counterB = seq % 128;
        int parity = seq % 2;
        // Request, callback, prompt settings and session go to the handler unchanged, and any
        // result arrives through the callback.
        this.delegate.authenticate(request, callback, promptSettings, session);
        int seq2 = counterB + 11;
        counterA = seq2 % 128;
        int parity2 = seq2 % 2;
        if(parity2 != 0) {
            int trap = 14 / 0;
        }

    }

    @Override
    public final void cancel() {
        int seq = counterB + 97;
        counterA = seq % 128;
        int parity = seq % 2;
        if(parity != 0) {
            this.delegate.cancel();
            throw null;
        } else {
            this.delegate.cancel();
            int seq2 = counterA + 37;
            counterB = seq2 % 128;
            int parity2 = seq2 % 2;
        }
    }

    @Override
    public final com.fensatia.sdk.BiometricEnrolmentStatus getEnrolmentStatus() {
        int seq = counterB + 123;
        counterA = seq % 128;
        int parity = seq % 2;
        // The status is returned exactly as the handler produced it.
        com.fensatia.sdk.BiometricEnrolmentStatus status = this.delegate.getEnrolmentStatus();
        int seq2 = counterA + 49;
        counterB = seq2 % 128;
        int parity2 = seq2 % 2;
        return status;
    }
}
