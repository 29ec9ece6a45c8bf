/*
 * Wires up the answer path for one pending authentication item. run builds a tracker, an answer
 * record and a submitter around the item's session and id, then hands the answer to a PinGate
 * whose next step is that submitter. attach only registers a listener on a receiver.
 */
package com.fensatia.sdk.internal;

public final class AuthChallengeFlow {
    // Counters that only feed the opaque parity checks below.
    private static int mix = 0;
    private static int seed = 1;
    private final AuthItem authItem;
    private final AuthServices services;
    private final com.fensatia.sdk.listener.AppPinListener pinListener;
    private final AuthStore store;

    /**
     * The services object supplies both the answer service and the PIN service that run uses,
     * while the store and PIN listener are passed on unchanged.
     */
    public AuthChallengeFlow(AuthServices services, AuthItem authItem, AuthStore store, com.fensatia.sdk.listener.AppPinListener pinListener) {
        this.services = services;
        this.authItem = authItem;
        this.store = store;
        this.pinListener = pinListener;
    }

    public static void attach(AuthReceiver receiver, AuthFlowListener listener) {
        int state = seed + 113;
        mix = state % 128;
        int parity = state % 2;
        receiver.setListener(listener);
        int tail = mix + 59;
        seed = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * A fresh tracker, record and submitter are built on every call. The answer reaches the
     * submitter only through PinGate.process, so whether and when it is sent depends on that gate,
     * the PIN service and the listener.
     */
    public final void run(PendingAnswer answer, com.fensatia.sdk.callback.AuthAnswerCallback callback) {
        AuthSession session = this.authItem.getSession();
        AnswerTracker tracker = new AnswerTracker(GlobalState.current());
        AnswerRecord record = new AnswerRecord(this.authItem.getId(), answer);
        AnswerSubmitter submitter = new AnswerSubmitter(this.services.getAnswerService(), this.store, answer, record, session, tracker, callback);
        new PinGate(this.services.getPinService(), this.pinListener, session, submitter).process(answer);
        int state = mix + 61;
        seed = state % 128;
        int parity = state % 2;
    }
}
