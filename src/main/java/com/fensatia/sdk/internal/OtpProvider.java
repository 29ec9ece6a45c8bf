/*
 * Produces one-time codes for a service. The constructor loads the saved generator state for the
 * service id and builds an OtpGenerator from it. Each getValue call generates a code from the
 * secret, then saves the generator's new state back under the same id. Expiry and timestep queries
 * read from that same generator, so they reflect the last generation. The PIN variant only logs
 * and returns an empty string. deliverSuccess hands onSuccess to the task runner instead of
 * calling it directly.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import app.guard.StringLookup;

public final class OtpProvider implements com.fensatia.sdk.Otp {
    private static int idSeq = 1;
    private final TaskRunner executor;
    private final OtpStateStore registry;
    private final byte[] secret;
    private final OtpGenerator otpGenerator;
    final com.fensatia.sdk.callback.OtpCallback callback;
    final com.fensatia.sdk.Service service;
    private static int authSeq = 0;

    // Forwards to handleCall; the int arguments are not used.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        return handleCall(args);
    }

    @Override
    public final String getValue() {
        int seq = idSeq + 13;
        authSeq = seq % 128;
        int parity = seq % 2;
        String value = this.generateOtp();
        if(parity != 0) {
            int trap = 58 / 0;
        }

        int seq2 = idSeq + 59;
        authSeq = seq2 % 128;
        int parity2 = seq2 % 2;
        if(parity2 != 0) {
            throw null;
        } else {
            return value;
        }
    }

    private String generateOtp() {
        int seq = authSeq + 37;
        idSeq = seq % 128;
        int parity = seq % 2;
        // The code starts empty; an empty string is also what the caller gets when generation
        // fails.
        String otp = "";

        try {
            otp = this.otpGenerator.generate(this.secret);
            // The state is read after generate, so the saved copy includes whatever producing this
            // code changed. A later provider built for the same service id loads it in its
            // constructor.
            OtpState state = this.otpGenerator.getState();
            this.registry.save(this.service.getServiceId(), state);
        } catch (Exception e) {
            // A code whose state was not saved is not handed out.
            SdkLog.log(6, "OTP not generated: " + e.getMessage());
            return "";
        }

        int seq2 = authSeq + 81;
        idSeq = seq2 % 128;
        int parity2 = seq2 % 2;
        return otp;
    }

    @Override
    public final String getValue(@NonNull String pin) {
        // The provider and PIN are packed into an array for handleCall, and the result is cast
        // back to String.
        Object result = dispatch(new Object[]{this, pin}, 1300624516, -1300624516, System.identityHashCode(this));
        return (String)result;
    }

    public OtpProvider(com.fensatia.sdk.Service service, com.fensatia.sdk.callback.OtpCallback callback, TaskRunner executor, OtpStateStore registry, byte[] secret) {
        this.service = service;
        this.callback = callback;
        this.executor = executor;
        this.registry = registry;
        this.secret = secret;
        // The parameters come from whatever the store holds for this service id, so generator
        // state carries over between providers for the same service.
        OtpParameters parameters = new OtpParameters(registry.load(service.getServiceId()));
        this.otpGenerator = new OtpGenerator(parameters);
    }

    // Logs and returns an empty value; PIN entry is not supported.
    private static Object handleCall(Object[] args) {
        OtpProvider provider = (OtpProvider)args[0];
        String pin = (String)args[1];
        int seq = authSeq + 83;
        idSeq = seq % 128;
        int parity = seq % 2;
        SdkLog.log(6, StringLookup.get(3829));
        int seq2 = authSeq + 3;
        idSeq = seq2 % 128;
        int parity2 = seq2 % 2;
        if(parity2 == 0) {
            int trap = 84 / 0;
        }

        return "";
    }

    public final void deliverSuccess() {
        // self is passed to onSuccess as the Otp; it is the same object as OtpProvider.this.
        final OtpProvider self = this;
        // The callback is wrapped in a Runnable and given to the task runner rather than called
        // here, so its timing and thread are whatever the runner uses.
        this.executor.post(new Runnable() {
            private static int runCounterB = 1;
            private static int runCounterA = 0;

            @Override
            public final void run() {
                int seq = runCounterA + 99;
                runCounterB = seq % 128;
                int parity = seq % 2;
                OtpProvider provider = OtpProvider.this;
                provider.callback.onSuccess(provider.service, self);
                // The trace entry is written only after onSuccess returns.
                SdkLog.trace(StringLookup.get(3171), "onSuccess");
                int seq2 = runCounterB + 113;
                runCounterA = seq2 % 128;
                int parity2 = seq2 % 2;
            }
        });
        int seq = authSeq + 85;
        idSeq = seq % 128;
        int parity = seq % 2;
        if(parity == 0) {
            int trap = 11 / 0;
        }

    }

    @Override
    public final int expiresInMillis() {
        int seq = authSeq + 31;
        idSeq = seq % 128;
        int parity = seq % 2;
        int expires = this.otpGenerator.expiresInMillis();
        int seq2 = authSeq + 23;
        idSeq = seq2 % 128;
        int parity2 = seq2 % 2;
        return expires;
    }

    @Override
    public final int getTimestepSeconds() {
        int seq = idSeq + 41;
        authSeq = seq % 128;
        int parity = seq % 2;
        OtpGenerator generator = this.otpGenerator;
        if(parity != 0) {
            generator.getTimestepSeconds();
            throw null;
        } else {
            int timestep = generator.getTimestepSeconds();
            int seq2 = authSeq + 45;
            idSeq = seq2 % 128;
            int parity2 = seq2 % 2;
            if(parity2 == 0) {
                int trap = 49 / 0;
            }

            return timestep;
        }
    }

    @Override
    public final boolean isPinEnabled() {
        int seq = idSeq + 9;
        authSeq = seq % 128;
        int parity = seq % 2;
        // PIN entry is reported as off, which matches getValue(pin) yielding no code.
        return false;
    }
}
