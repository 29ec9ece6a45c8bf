/*
 * Passes connection errors to an optional ConnectCallback, then to the inherited handling.
 * getAuthId(Error) gives the getForeground object a Runnable that calls onError on the callback,
 * and only when the callback is non-null. valueOf takes its result from the inherited ErrorState
 * field getChallenge. getAuthId() returns the shared class object in values.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

class ConnectErrorHandler extends UserNotificationSyncState {
    private static int getButtons;
    private static int getServiceId;
    /**
     * A class literal, so every instance returns the same object from getAuthId().
     */
    static final Object values = ConnectErrorHandler.class;
    /**
     * May be null, as the constructor allows; then errors skip the callback and reach only the
     * base class.
     */
    com.fensatia.sdk.callback.ConnectCallback AppMultifactor;
    /**
     * Gets the Runnable that delivers onError, so the callback is not called directly from
     * getAuthId(Error).
     */
    private final getForeground valueOf;

    static {
        getServiceId = 1;
        getServiceId = 85 % 128;
        int i = 85 % 2;
    }

    @Override
    public final boolean isReady() {
        int i = getButtons + 7;
        getServiceId = i % 128;
        return i % 2 != 0;
    }

    @Override
    public final Object getAuthId() {
        int i = getButtons;
        int i2 = i + 33;
        getServiceId = i2 % 128;
        Object obj;
        if (i2 % 2 == 0) {
            obj = values;
            int i3 = 94 / 0;
        } else {
            obj = values;
        }
        getServiceId = (i + 45) % 128;
        return obj;
    }

    @Override
    public final Object valueOf() {
        int i = getServiceId;
        int i2 = i + 21;
        getButtons = i2 % 128;
        // getChallenge is inherited base-class state; the returned object comes from its
        // valueOf().
        ErrorState errorState = this.getChallenge;
        if (i2 % 2 != 0) {
            errorState.valueOf();
            throw null;
        }
        return errorState.valueOf();
    }

    @Override
    public final void getAuthId(com.fensatia.sdk.Error error) {
        int i = getButtons + 111;
        getServiceId = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        com.fensatia.sdk.callback.ConnectCallback connectCallback = this.AppMultifactor;
        if (connectCallback != null) {
            // The Runnable captures the error, so it still calls onError with this error when the
            // getForeground object runs it.
            this.valueOf.getChallenge(new Runnable() {
                private static int getAuthId;
                private static int getChallenge = 1;

                @Override
                public final void run() {
                    int i = getAuthId + 103;
                    getChallenge = i % 128;
                    int i2 = i % 2;
                    ConnectErrorHandler.this.AppMultifactor.onError(error);
                    int i3 = getChallenge + 7;
                    getAuthId = i3 % 128;
                    if (i3 % 2 != 0) {
                        int i4 = 13 / 0;
                    }
                }
            });
            int i2 = getButtons + 5;
            getServiceId = i2 % 128;
            int i3 = i2 % 2;
        }
        // The base class receives the error whether or not a callback was set.
        super.getAuthId(error);
        int i4 = getButtons + 97;
        getServiceId = i4 % 128;
        int i5 = i4 % 2;
    }

    public ConnectErrorHandler(setContentView view, @Nullable com.fensatia.sdk.callback.ConnectCallback connectCallback, getForeground foreground) {
        super(view);
        this.AppMultifactor = connectCallback;
        this.valueOf = foreground;
        // getTitle() runs only after both fields are assigned, so whatever it triggers already
        // sees the callback and the getForeground object.
        getTitle();
    }
}
