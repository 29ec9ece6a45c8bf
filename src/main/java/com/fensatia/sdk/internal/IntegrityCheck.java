/*
 * Requests a Play Integrity token and reports the outcome to a CheckCallback. The constructor
 * picks a delegate once: PlayIntegrityDelegate when a class named by a looked-up string loads, and
 * otherwise UnavailableDelegate, which logs and reports 2. PlayIntegrityDelegate stores the
 * callback and reports 2 if Play Services is unavailable. Otherwise it requests a token with the
 * nonce and the optional cloud project number. The asynchronous answer reaches handleToken, which
 * sends the token and 0, or handleError, which sends the error text and 2 or 3.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import app.guard.StringLookup;

/**
 * A security check implementation which uses Play Integrity to attest to the state of the app.
 */
final class IntegrityCheck implements SecurityCheck {
    private static int seedA = 1;
    private static int seedB = 0;
    /**
     * Chosen once in the constructor, and check forwards each call to it, so later calls do not
     * test availability again.
     */
    private final IntegrityDelegate delegate;

    public IntegrityCheck(Context context, String nonce, Long cloudProjectNumber) {
        IntegrityDelegate temp;
        try {
            // Only whether the class loads matters here; a ClassNotFoundException selects
            // UnavailableDelegate, which reports failure without contacting Play services.
            Class.forName(StringLookup.get(1800));
            temp = new PlayIntegrityDelegate(context, nonce, cloudProjectNumber);
        } catch (ClassNotFoundException e) {
            temp = new UnavailableDelegate();
        }
        this.delegate = temp;
    }

    @Override
    public final void check(CheckCallback callback) {
        int seed = seedA + 95;
        seedB = seed % 128;
        if (seed % 2 != 0) {
            delegate.check(callback);
            throw null;
        }
        delegate.check(callback);
    }

    public interface IntegrityDelegate {
        void check(CheckCallback callback);
    }

    public static final class UnavailableDelegate implements IntegrityDelegate {
        private static int seedA = 1;
        private static int seedB = 0;

        @Override
        public final void check(CheckCallback callback) {
            int seed = seedA + 43;
            seedB = seed % 128;
            // Log.
            String message = StringLookup.get(326);
            SdkLog.log(Log.ERROR, message);
            callback.onMessage(message);
            // Code 2 is the same result that PlayIntegrityDelegate reports when Play Services is
            // unavailable.
            callback.onResult(2);
            seed = seedA + 51;
            seedB = seed % 128;
            if (seed % 2 != 0) {
                int unused = 99 / 0;
            }
        }
    }

    public static final class PlayIntegrityDelegate implements IntegrityDelegate {
        private static int seedA = 1;
        private static int seedB = 0;
        private final Context context;
        private final String nonce;
        private final Long projectNumber;
        private final OnSuccessListener<IntegrityTokenResponse> successListener;
        private final OnFailureListener failureListener;
        /**
         * Each check call sets this field, and the listeners read it later; a second check made
         * before the first answer arrives sends that earlier answer to the newer callback.
         */
        private CheckCallback callback;

        public PlayIntegrityDelegate(Context context, String nonce, Long cloudProjectNumber) {
            // Both method references are built once per delegate, so every request shares these
            // two listeners, and they reach the callback through the field.
            this.successListener = this::handleToken;
            this.failureListener = this::handleError;
            // Set.
            this.context = context;
            // Set.
            this.nonce = nonce;
            // Set.
            this.projectNumber = cloudProjectNumber;
        }

        @Override
        public final void check(CheckCallback callback) {
            int seed = seedA + 5;
            seedB = seed % 128;
            if (seed % 2 != 0) {
                this.callback = callback;
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
                throw null;
            }
            this.callback = callback;
            // First check Play Services availability.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
                // Log.
                SdkLog.log(Log.ERROR, "Google Play Services and APIs are not available on this device.");
                // Availability must equal ConnectionResult.SUCCESS; any other status ends here
                // with code 2, and no token is requested.
                callback.onMessage("Google Play Services and APIs are not available on this device.");
                // Error.
                callback.onResult(2);
            } else {
                // Begin a new Integrity token request.
                IntegrityTokenRequest.Builder request = IntegrityTokenRequest.builder().setNonce(nonce);
                // If we are setting the cloud project...
                if (projectNumber != null) {
                    // Set.
                    request.setCloudProjectNumber(projectNumber);
                }
                // The token request runs asynchronously, so check returns once the listeners are
                // attached, and the answer arrives later in handleToken or handleError.
                IntegrityManager theNumberYouHaveReached = IntegrityManagerFactory.create(context);
                Task<IntegrityTokenResponse> tokenResponse = theNumberYouHaveReached.requestIntegrityToken(request.build());
                tokenResponse.addOnSuccessListener(successListener);
                tokenResponse.addOnFailureListener(failureListener);
                seed = seedB + 97;
                seedA = seed % 128;
                if (seed % 2 == 0) {
                    throw null;
                }
            }
        }

        /**
         * Code 0 marks success; the token string goes to onMessage first, then the result.
         */
        private void handleToken(IntegrityTokenResponse response) {
            int seed = seedB + 97;
            seedA = seed % 128;
            // Pass the token on.
            callback.onMessage(response.token());
            // Set the result.
            callback.onResult(0);
            seed = seedB + 53;
            seedA = seed % 128;
            if (seed % 2 == 0) {
                int unused = 78 / 0;
            }
        }

        private void handleError(Exception e) {
            int seed = seedA + 115;
            seedB = seed % 128;
            // The log gets the looked-up prefix followed by the exception's string form, while the
            // callback gets only the localized message.
            String message = StringLookup.get(3081);
            // From the initial seeds, one check call leaves seedA at 103, so seed is 218, which is
            // even, and the else branch logs at ERROR and reports 2; an odd seed reports 3
            // instead.
            if (seed % 2 != 0) {
                SdkLog.log(97, message.concat(String.valueOf(e)));
                callback.onMessage(e.getLocalizedMessage());
                callback.onResult(3);
            } else {
                SdkLog.log(Log.ERROR, message.concat(String.valueOf(e)));
                callback.onMessage(e.getLocalizedMessage());
                callback.onResult(2);
            }
        }
    }
}
