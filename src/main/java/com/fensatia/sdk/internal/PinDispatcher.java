/*
 * Routes a PIN request to the app's listener. Enrolment requests become PinConstraints built from
 * the two rules. Other requests become PinProperties that carry only the PIN length. Both paths
 * build their value on the calling thread, then hand the listener call to the UiExecutor as a
 * Runnable, passing along the stored callback the listener uses to answer.
 */
package com.fensatia.sdk.internal;

final class PinDispatcher {
    private static int step = 1;
    private static int state;
    private final UiExecutor executor;
    private final PinFactory pinFactory;
    /**
     * Package-private so the posted runnables can read them through PinDispatcher.this.
     */
    final com.fensatia.sdk.listener.AppPinListener listener;
    final com.fensatia.sdk.callback.AppPinCallback callback;

    public PinDispatcher(UiExecutor executor, com.fensatia.sdk.listener.AppPinListener listener, PinFactory pinFactory, com.fensatia.sdk.callback.AppPinCallback callback) {
        this.executor = executor;
        this.pinFactory = pinFactory;
        this.listener = listener;
        this.callback = callback;
    }

    // Enrolment requests are passed on with their constraints; otherwise the PIN length is passed on for authentication.
    public final void dispatch(PinRequest challenge) {
        int i = state + 99;
        step = i % 128;
        if (i % 2 == 0) {
            challenge.getRequirements().isEnrolment();
            throw null;
        }
        PinRequirements requirements = challenge.getRequirements();
        if (!requirements.isEnrolment()) {
            // The PIN string comes from the request through PinRequest.invoke and is wrapped by
            // pinFactory; only the length of its value is passed on, never the PIN itself.
            this.dispatchAuthenticate(this.pinFactory.create((String) PinRequest.invoke(new Object[]{challenge}, -1753840820,
                    1753840824, System.identityHashCode(challenge))).getValue().length());
            int i1 = step + 91;
            state = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        this.dispatchEnrolment(requirements);
    }

    private void dispatchAuthenticate(int length) {
        com.fensatia.sdk.PinProperties properties = new PinPropertiesImpl(length);
        this.executor.post(new Runnable() {
            private static int step = 1;
            private static int state;

            @Override
            public final void run() {
                int i = step + 113;
                state = i % 128;
                int i1 = i % 2;
                PinDispatcher dispatcher = PinDispatcher.this;
                // Runs inside the posted Runnable, so the listener is called on whatever thread
                // the executor uses rather than during dispatch.
                dispatcher.listener.onAuthenticate(properties, dispatcher.callback);
                int i2 = step + 43;
                state = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
            }
        });
        int i = state + 31;
        step = i % 128;
        int i1 = i % 2;
    }

    private void dispatchEnrolment(PinRequirements challenge) {
        // The primary and secondary rules from the request's requirements become the constraints
        // the listener sees.
        com.fensatia.sdk.PinConstraints constraints = new PinConstraintsImpl(challenge.getPrimaryRule(), challenge.getSecondaryRule());
        this.executor.post(new Runnable() {
            private static int step = 1;
            private static int state;

            @Override
            public final void run() {
                int i = state + 1;
                step = i % 128;
                if (i % 2 == 0) {
                    PinDispatcher dispatcher = PinDispatcher.this;
                    dispatcher.listener.onEnrolment(constraints, dispatcher.callback);
                    throw null;
                }
                PinDispatcher dispatcher = PinDispatcher.this;
                dispatcher.listener.onEnrolment(constraints, dispatcher.callback);
            }
        });
        int i = state + 39;
        step = i % 128;
        int i1 = i % 2;
    }
}
