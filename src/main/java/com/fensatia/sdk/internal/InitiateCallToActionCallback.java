/*
 * Holds the access point, app multifactor capabilities and messaging id strings, and fetches the
 * security and multifactor configs from their providers on each call. Access point and
 * capabilities are accepted only while ViewRef.dispatch returns null; otherwise the setters throw
 * IllegalStateException. Setting the messaging id instead runs a ViewRunnable when a ViewRef
 * exists and a second ViewRef.dispatch call returns true. Two static counters in 0..127 are
 * rewritten by most calls.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import app.guard.StringLookup;

public final class InitiateCallToActionCallback implements com.fensatia.sdk.Config {
    private static int sequence = 1, lastSequence = 0;
    private String gcmId;
    private String accessPoint;
    private String appMultifactorCapabilities;

    /**
     * Reached through dispatch with {config, String}. It stores the string only while
     * ViewRef.dispatch yields null, and unlike setAccessPoint it does no blank check.
     */
    private static Object setAppMultifactorCaps(Object[] objArray) {
        InitiateCallToActionCallback initiateCallToActionCallback = (InitiateCallToActionCallback)objArray[0];
        String string = (String)objArray[1];
        int n = lastSequence + 71;
        sequence = n % 128;
        if (n % 2 == 0) {
            ViewRef viewRef = (ViewRef) ViewRef.dispatch(new Object[0], -860114962, 860114962,
                    (int) System.currentTimeMillis());
            throw null;
        }
        if ((ViewRef) ViewRef.dispatch(new Object[0], -860114962, 860114962,
                (int) System.currentTimeMillis()) != null) {
            throw new IllegalStateException(PushConfigType.describe(StringLookup.get(337)));
        }
        initiateCallToActionCallback.appMultifactorCapabilities = string;
        int n2 = lastSequence + 43;
        sequence = n2 % 128;
        int n3 = n2 % 2;
        return null;
    }

    public final String getAccessPoint() {
        int n = sequence + 85;
        lastSequence = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return this.accessPoint;
    }

    public final String getAppMultifactorCapabilities() {
        int n = sequence;
        int n2 = n + 113;
        lastSequence = n2 % 128;
        int n3 = n2 % 2;
        String string = this.appMultifactorCapabilities;
        int n4 = n + 67;
        lastSequence = n4 % 128;
        if (n4 % 2 != 0) {
            throw null;
        }
        return string;
    }

    @Deprecated
    public final String getGoogleCloudMessagingId() {
        int n = sequence + 123;
        int n2 = lastSequence = n % 128;
        int n3 = n % 2;
        String string = this.gcmId;
        int n4 = n2 + 91;
        sequence = n4 % 128;
        if (n4 % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public final void setAccessPoint(@Size(value=36L) String string) {
        int n = lastSequence + 105;
        sequence = n % 128;
        int n2 = n % 2;
        if (TextChecker.isBlank((CharSequence) string)) {
            throw new IllegalArgumentException(PushConfigType.describe("Access point should have length of 36"));
        }
        if ((ViewRef) ViewRef.dispatch(new Object[0], -860114962, 860114962,
                (int) System.currentTimeMillis()) != null) {
            throw new IllegalStateException(PushConfigType.describe("Access point should be set before TransaktSDK is started"));
        }
        this.accessPoint = string;
        int n3 = lastSequence + 95;
        sequence = n3 % 128;
        if (n3 % 2 == 0) {
            int n4 = 80 / 0;
        }
    }

    @Override
    public final void setAppMultifactorCapabilities(String string) {
        // Whatever the keys, this ends in setAppMultifactorCaps with {this, string}.
        InitiateCallToActionCallback.dispatch(new Object[]{this, string}, -2082601886, 2082601886, System.identityHashCode(this));
    }

    /**
     * The id, null included, is stored before the ViewRef check, so it is kept even when no
     * runnable fires.
     */
    @Override
    @Deprecated
    public final void setGoogleCloudMessagingId(@Nullable String string) {
        int n = sequence + 29;
        lastSequence = n % 128;
        int n2 = n % 2;
        this.gcmId = string;
        ViewRef viewRef = (ViewRef) ViewRef.dispatch(new Object[0], -860114962, 860114962,
                (int) System.currentTimeMillis());
        if (viewRef != null && (Boolean) ViewRef.dispatch(new Object[]{viewRef}, -24436059, 24436063,
                System.identityHashCode(viewRef))) {
            // run is called directly, so the ViewRunnable executes synchronously on the calling
            // thread.
            new ViewRunnable(viewRef).run();
        }
        int n3 = sequence + 47;
        lastSequence = n3 % 128;
        if (n3 % 2 != 0) {
            int n4 = 49 / 0;
        }
    }

    public static Object dispatch(Object[] objArray, int n, int n2, int n3) {
        // Ignores all three keys and always calls setAppMultifactorCaps.
        return setAppMultifactorCaps(objArray);
    }

    /**
     * Nothing is stored here; each call asks SecurityConfigProvider.provide.
     */
    @Override
    public final com.fensatia.sdk.SecurityConfig getSecurityConfig() {
        int n = lastSequence + 45;
        sequence = n % 128;
        if (n % 2 == 0) {
            SecurityConfigProvider.provide();
            throw null;
        }
        return SecurityConfigProvider.provide();
    }

    @Override
    public final com.fensatia.sdk.MultifactorConfig getMultifactorConfig() {
        int n = lastSequence + 113;
        sequence = n % 128;
        int n2 = n % 2;
        // Each call asks PushConfigProvider.provide; nothing is cached in this object.
        com.fensatia.sdk.MultifactorConfig multifactorConfig = PushConfigProvider.provide();
        int n3 = sequence + 63;
        lastSequence = n3 % 128;
        if (n3 % 2 != 0) {
            throw null;
        }
        return multifactorConfig;
    }
}
