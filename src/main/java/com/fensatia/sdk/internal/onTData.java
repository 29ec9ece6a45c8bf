/*
 * Signup listener built on LocationPermissionListener. It holds an optional SignupCallback, a
 * removeListener and a runner, and it computes its value through
 * values.getChallenge(removeListener). Error and success reports are both posted to the runner.
 * There the callback, if present, receives a height wrapping valueOf, and a log line is written in
 * either case. A VersionNotSupportedException during that computation becomes an
 * UNSUPPORTED_VERSION error through the same error path.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import app.guard.StringLookup;

class onTData extends LocationPermissionListener {
    // Counters used only for opaque branching
    private static int getButtons;
    static final Object getChallenge;
    private static int getSelectedButton;
    /**
     * Package-visible, so it can be replaced after construction. Each runner task reads it when
     * the task runs, not when it is posted.
     */
    @Nullable
    com.fensatia.sdk.callback.SignupCallback getAuthId;
    private removeListener AppMultifactor;
    private final getForeground getServiceId;

    static {
        getSelectedButton = 1;
        // Class object that getAuthId() returns as identity, through AppMultifactor and
        // values(Object[]).
        getChallenge = onTData.class;
        getSelectedButton = 27 % 128;
        int i = 27 % 2;
    }

    /**
     * os[0] is only cast, never used; the result is the shared class object, whatever the
     * instance.
     */
    private static Object values(Object[] os) {
        onTData data = (onTData) os[0];
        int i = getSelectedButton;
        int i2 = i + 109;
        getButtons = i2 % 128;
        int i3 = i2 % 2;
        Object obj = getChallenge;
        int i4 = i + 35;
        getButtons = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 23 / 0;
        }
        return obj;
    }

    @Override
    public final void getAuthId(final com.fensatia.sdk.Error error) {
        // The callback and the log line are deferred to the getServiceId runner, but
        // super.getAuthId(error) runs at once on the calling thread. Whether the superclass or the
        // callback acts first therefore depends on that runner.
        this.getServiceId.getChallenge(new Runnable() {
            private static int AppMultifactor;
            private static int getChallenge = 1;

            @Override
            public final void run() {
                int i2 = AppMultifactor + 37;
                getChallenge = i2 % 128;
                if (i2 % 2 == 0) {
                    com.fensatia.sdk.callback.SignupCallback signupCallback = onTData.this.getAuthId;
                    throw null;
                }
                com.fensatia.sdk.callback.SignupCallback signupCallback = onTData.this.getAuthId;
                // With no callback set, notification is skipped, but the error is still logged
                // with 3 as the first argument.
                if (signupCallback != null) {
                    signupCallback.onError(new height(onTData.this.valueOf), error);
                    int i3 = getChallenge + 115;
                    AppMultifactor = i3 % 128;
                    int i4 = i3 % 2;
                }
                setPushConfigType.getChallenge(3, error.toString(), new String[]{StringLookup.get(3342), "onError"});
            }
        });
        super.getAuthId(error);
        int i = getSelectedButton + 25;
        getButtons = i % 128;
        int i1 = i % 2;
    }

    /**
     * Counterpart of getAuthId(error) for success: it posts a task that calls onSuccess when a
     * callback is set and logs in either case. No superclass call is made.
     */
    public final void values() {
        this.getServiceId.getChallenge(new Runnable() {
            private static int AppMultifactor;
            private static int getChallenge = 1;

            @Override
            public final void run() {
                int i = getChallenge + 5;
                AppMultifactor = i % 128;
                if (i % 2 != 0) {
                    com.fensatia.sdk.callback.SignupCallback signupCallback = onTData.this.getAuthId;
                    throw null;
                }
                com.fensatia.sdk.callback.SignupCallback signupCallback = onTData.this.getAuthId;
                if (signupCallback != null) {
                    signupCallback.onSuccess(new height(onTData.this.valueOf));
                }
                setPushConfigType.values(StringLookup.get(3335), "onSuccess");
                int i1 = AppMultifactor + 41;
                getChallenge = i1 % 128;
                if (i1 % 2 == 0) {
                    int i2 = 41 / 0;
                }
            }
        });
        int i = getButtons + 83;
        getSelectedButton = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final Object getAuthId() {
        return AppMultifactor(new Object[]{this}, -828014876, 828014876, System.identityHashCode(this));
    }

    /**
     * The callback may be null. The listener and runner are used later by valueOf() and the
     * notifications, and getTitle() runs after all fields are set.
     */
    public onTData(onAuthReceived received, @Nullable com.fensatia.sdk.callback.SignupCallback signupCallback, removeListener listener, getForeground runner) {
        super(received);
        this.getAuthId = signupCallback;
        this.AppMultifactor = listener;
        this.getServiceId = runner;
        getTitle();
    }

    // The trailing int arguments are ignored
    public static Object AppMultifactor(Object[] os, int i, int i1, int i2) {
        return values(os);
    }

    /**
     * A VersionNotSupportedException is turned into UNSUPPORTED_VERSION through getAuthId(error), and null
     * is returned. So valueOf() then also returns null.
     */
    private Object getTimestamp() {
        // The branch only chooses whether the result of values.getChallenge is returned; the
        // exception handling below covers both calls.
        int i = getSelectedButton + 65;
        getButtons = i % 128;
        int i1 = i % 2;
        try {
            if (i1 == 0) {
                return values.getChallenge(this.AppMultifactor);
            }
            values.getChallenge(this.AppMultifactor);
        } catch (VersionNotSupportedException e) {
            getAuthId(com.fensatia.sdk.Error.UNSUPPORTED_VERSION);
            return null;
        }
        throw null;
    }

    /**
     * Nothing is cached: each call runs values.getChallenge again, so an unsupported version is
     * reported again through getAuthId(error) on every call.
     */
    @Override
    public final Object valueOf() {
        int i = getSelectedButton + 97;
        getButtons = i % 128;
        int i1 = i % 2;
        Object timestamp = getTimestamp();
        int i2 = getSelectedButton + 95;
        getButtons = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return timestamp;
    }
}
