/*
 * Serves one-time codes for a single auth session and reports results on the main thread. The
 * constructor resolves sessionId from authReceived and caches the stored AuthSession in
 * currentAuth; expiresInMillis, getTimestepSeconds and isPinEnabled read that cache, while
 * generateValue reloads the session, replaces the cache, computes the code and saves a snapshot.
 * The two getValue overloads compute or return an empty string depending on the PIN setting, and
 * notifySuccess and reportError post callbacks to mainThread with an OtpSource wrapping
 * authReceived.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

import app.guard.StringLookup;

final class UserNotificationSyncListener implements com.fensatia.sdk.Otp {
    final com.fensatia.sdk.callback.OtpCallback callback;
    final AuthReceived authReceived;
    /**
     * Resolved once in the constructor; every store load and save uses it as the key.
     */
    private final String sessionId;
    private final MainThread mainThread;
    /**
     * Last session read from the store; atomic so a session set by generateValue is seen by
     * accessors on other threads.
     */
    private final AtomicReference<AuthSession> currentAuth;
    private final AuthStore authStore;
    // Counters that only steer opaque branches
    private static int flowCounter = 1;
    private static int flowParity = 0;

    public UserNotificationSyncListener(AuthReceived authReceived, com.fensatia.sdk.callback.OtpCallback callback,
            MainThread mainThread, AuthStore authStore) {
        this.callback = callback;
        this.authReceived = authReceived;
        this.sessionId = (String) AuthReceived.dispatchGetId(new Object[]{authReceived}, 361700682, -361700675,
                System.identityHashCode(authReceived));
        this.mainThread = mainThread;
        this.authStore = authStore;
        // Seeds the cache so the accessors have a session before any code is generated.
        currentAuth = new AtomicReference<>(authStore.load(sessionId));
    }

    public final void notifySuccess() {
        // Routes through the static dispatcher with this as args[0]; the callback itself runs
        // later on the main thread.
        dispatchSuccess(new Object[]{this}, 785822913, -785822913, System.identityHashCode(this));
    }

    @Override
    public final int expiresInMillis() {
        int i = flowParity + 13;
        flowCounter = i % 128;
        int i1 = i % 2;
        AuthSession authSession = currentAuth.get();
        // currentAuth stays null until the store returns a session, either at construction or in
        // generateValue.
        if (authSession == null) {
            int i2 = flowCounter + 117;
            flowParity = i2 % 128;
            return i2 % 2 != 0 ? 1 : 0;
        }
        return authSession.expiresInMillis();
    }

    @Override
    public final int getTimestepSeconds() {
        int i = flowParity + 57;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            AuthSession authSession = currentAuth.get();
            throw null;
        }
        AuthSession authSession = currentAuth.get();
        // With no cached session the timestep falls back to 0.
        if (authSession == null) {
            int i1 = flowCounter + 81;
            flowParity = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 62 / 0;
            }
            return 0;
        }
        return authSession.getTimestepSeconds();
    }

    @Override
    public final String getValue() {
        int i = flowCounter + 53;
        flowParity = i % 128;
        if (i % 2 != 0) {
            isPinEnabled();
            throw null;
        }
        // When a PIN is required, this no-PIN overload logs at level 6 and returns an empty string
        // instead of a code.
        if (isPinEnabled()) {
            int i1 = flowParity + 95;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            Logger.log(6, "OTP PIN required");
            int i3 = flowParity + 119;
            flowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return "";
        }
        // Passes a null pin, since no PIN is in use on this path.
        String value = generateValue((String) null);
        int i1 = flowCounter + 81;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        return value;
    }

    public final boolean hasAuth() {
        Object[] args = new Object[1];
        // Loads a fresh session rather than reading currentAuth and leaves the cache unchanged;
        // AuthSession.dispatchCheck decides the result.
        AuthSession auth = this.authStore.load(this.sessionId);
        args[0] = auth;

        boolean booleanValue = ((Boolean) AuthSession.dispatchCheck(args, 1374941643, -1374941643, System.identityHashCode(auth))).booleanValue();
        if (booleanValue) {
            int parity = flowParity;
            int i = parity + 27;
            flowCounter = i % 128;
            int i1 = i % 2;
            int i2 = parity + 51;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean isPinEnabled() {
        int i = flowParity + 47;
        flowCounter = i % 128;
        int i1 = i % 2;
        AuthSession authSession = currentAuth.get();
        // Without a cached session, no PIN is reported as required.
        if (authSession == null) {
            int i2 = flowCounter + 31;
            flowParity = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        return authSession.isPinEnabled();
    }

    // Posts the success callback for the listener passed in args[0]
    public static Object dispatchSuccess(Object[] args, int id, int mask, int hash) {
        // args[0] must be a listener; the posted runnable reads its callback and authReceived only
        // when it runs.
        final UserNotificationSyncListener listener = (UserNotificationSyncListener) args[0];

        listener.mainThread.post(new Runnable() {
            private static int flowParity = 0;
            private static int flowCounter = 1;

            @Override
            public final void run() {
                // Hands the listener itself, an Otp, to the callback so values can be requested
                // from it.
                listener.callback.onSuccess(new OtpSource(listener.authReceived), listener);
                Logger.logCall(StringLookup.get(862), "onSuccess");
                int i = flowParity + 79;
                flowCounter = i % 128;
                int i1 = i % 2;
            }
        });
        int i3 = flowCounter + 93;
        flowParity = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    @Override
    public final String getValue(@NonNull String pin) {
        int i = flowCounter + 87;
        flowParity = i % 128;
        int i1;
        if (i % 2 != 0) {
            boolean pinEnabled = isPinEnabled();
            int i2 = 43 / 0;
            if (pinEnabled) {
                i1 = flowCounter + 5;
                flowParity = i1 % 128;
                int i3 = i1 % 2;
                return generateValue(pin);
            }
        } else if (isPinEnabled()) {
            i1 = flowCounter + 5;
            flowParity = i1 % 128;
            int i2 = i1 % 2;
            return generateValue(pin);
        }
        Logger.log(6, "OTP PIN not required");
        int i2 = flowCounter + 83;
        flowParity = i2 % 128;
        int i3 = i2 % 2;
        return "";
    }

    public final void reportError(final com.fensatia.sdk.Error error) {
        // The error is delivered on the main thread, paired with an OtpSource for the same
        // authReceived.
        mainThread.post(new Runnable() {
            private static int flowParity = 0;
            private static int flowCounter = 1;

            @Override
            public final void run() {
                callback.onError(new OtpSource(authReceived), error);
                // Logs at level 3 with the error's text and two tags.
                Logger.logTagged(3, error.toString(), new String[]{StringLookup.get(856), "onError"});
                int i1 = flowParity + 27;
                flowCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
            }
        });
        int i = flowCounter + 69;
        flowParity = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private String generateValue(String pin) {
        int i = flowParity + 79;
        flowCounter = i % 128;
        int i1 = i % 2;
        String value;
        try {
            // Reloads from the store so each code uses the latest saved session, and caches it
            // before computing.
            AuthSession authSession = this.authStore.load(this.sessionId);
            this.currentAuth.set(authSession);
            value = authSession.computeOtp(pin);
            try {
                // Saves the session's snapshot; a failed save is swallowed, so the code is still
                // returned while the store keeps its older state.
                this.authStore.save(this.sessionId, authSession.snapshot());
            } catch (Exception unused) {
            }
        } catch (Exception unused2) {
            // Any failure in loading or computing, including a null session, yields this fixed
            // fallback string instead of an exception.
            value = StringLookup.get(3595);
        }
        int i2 = flowParity + 45;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return value;
    }
}
