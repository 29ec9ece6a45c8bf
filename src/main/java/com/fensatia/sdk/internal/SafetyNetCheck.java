package com.fensatia.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.guard.StringLookup;

/**
 * A security check implementation which uses SafetyNet to attest to the state of the app.
 */
final class SafetyNetCheck implements SecurityCheck {
    final String nonce;

    private static int seedA = 1;

    private static int seedB = 0;

    private final CheckRunner runner;

    public SafetyNetCheck(Context context, String nonce, com.fensatia.sdk.SecurityConfig config) {
        // The runner is chosen once, here. If the looked-up class cannot be loaded, FallbackRunner
        // is used, and every check then reports 2.
        CheckRunner rl;
        // Try...
        try {
            // Use the SafetyNet runner only if the class can be loaded.
            Class.forName(StringLookup.get(1342));
            rl = new SafetyNetRunner(context, config);
        } catch (ClassNotFoundException e) {
            // Create a fallback.
            rl = new FallbackRunner();
        }
        this.runner = rl;
        // Set.
        this.nonce = nonce;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void check(CheckCallback callback) {
        int seed = seedA + 103;
        seedB = seed % 128;
        // The outcome arrives through callback, possibly after this method returns, when the Play
        // Services task completes.
        runner.run(callback);
        seed = seedA + 111;
        seedB = seed % 128;
    }

    // Declare.
    public interface CheckRunner {
        // The method.
        void run(CheckCallback callback);
    }

    /**
     * This runner reports 2 immediately, the same code used when Play Services is unavailable, and
     * sends no message.
     */
    public final class FallbackRunner implements CheckRunner {
        private static int seedA = 1;
        private static int seedB = 0;

        @Override
        public final void run(CheckCallback callback) {
            int seed = seedA + 47;
            seedB = seed % 128;
            // Report unavailable.
            callback.onResult(2);
            seed = seedB + 49;
            seedA = seed % 128;
        }
    }

    /**
     * Only the latest callback is kept. If run is called again before the first task finishes,
     * both results go to the new callback. Results are 2 when Play Services is unavailable and 4
     * when no API key is set.
     */
    public final class SafetyNetRunner implements CheckRunner {
        private final Context context;
        private com.fensatia.sdk.SecurityConfig config;

        public SafetyNetRunner(Context context, com.fensatia.sdk.SecurityConfig config) {
            // Set.
            this.context = context;
            this.config = config;
        }

        private static int seedA = 1;

        private static int seedB = 0;

        CheckCallback callback;

        /**
         * The JWS string is forwarded before the result, so callers receive the message ahead of
         * code 0.
         */
        private OnSuccessListener<SafetyNetApi.AttestationResponse> successListener = new OnSuccessListener() {
            private static int seedA = 1;
            private static int seedB = 0;

            private void handleResponse(SafetyNetApi.AttestationResponse response) {
                int seed = seedA + 41;
                seedB = seed % 128;
                // Pass the attestation result on.
                callback.onMessage(response.getJwsResult());
                // Set the result.
                callback.onResult(0);
                seed = seedA + 69;
                seedB = seed % 128;
            }

            @Override
            public final void onSuccess(Object response) {
                int seed = seedB + 89;
                seedA = seed % 128;
                int parity = seed % 2;
                handleResponse((SafetyNetApi.AttestationResponse) response);
                if (parity == 0) {
                    throw null;
                }
            }
        };

        /**
         * Any attestation failure reports 2, the same code used when Play Services is unavailable.
         * The exception itself is not passed on.
         */
        private OnFailureListener failureListener = new OnFailureListener() {
            private static int seedA = 1;
            private static int seedB = 0;

            @Override
            public final void onFailure(@NonNull Exception e) {
                int seed = seedB + 69;
                seedA = seed % 128;
                callback.onResult(2);
                seed = seedA + 17;
                seedB = seed % 128;
            }
        };

        @Override
        public final void run(CheckCallback callback) {
            // Set.
            this.callback = callback;
            // First check Play Services availability.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
                // Error.
                callback.onResult(2);
            } else {
                int seed = seedB + 85;
                seedA = seed % 128;
                // Check the key...
                if (config.getSafetyNetApiKey() == null) {
                    // Error.
                    callback.onResult(4);
                } else {
                    // nonce.getBytes() uses the platform default charset, and a null nonce throws
                    // NullPointerException. The API key is read twice, so the key must not change
                    // between the null check and the attest call.
                    seed = seedB + 85;
                    seedA = seed % 128;
                    // Run the check.
                    SafetyNet.getClient(context).attest(nonce.getBytes(), config.getSafetyNetApiKey()).addOnSuccessListener(successListener).addOnFailureListener(failureListener);
                    if (seed % 2 == 0) {
                        throw null;
                    }
                }
            }
        }
    }
}
