/*
 * Dispatches connect, auth-answer and data calls. It holds a connector, two runners, a session
 * store, auth info, an error handler, a deferrable factory and a responder, all set once by the
 * constructor. A connect request first asks setContentView.values about the connector. If that
 * returns false, it connects with a valueOf callback that re-enters on success; otherwise it runs
 * CallToActionServiceCallback at once. Auth answers and errors go through an OtpListener, and
 * answers run as a ChainStep taken from the challenge's onAuthReceived.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import app.guard.StringLookup;

final class onStart implements markAsUnread.getCategory {
    // Counters used only for opaque branching
    private static int getCategory = 1;
    private static int getTitle;
    /**
     * The connector, which is also where the onAuthReceived for a string is looked up in
     * values(String, markAllAsUnread) and valueOf(String, TData).
     */
    final setContentView getAuthId;
    private final setBackgroundTintBlendMode values;
    private final getForeground getChallenge;
    private final setSafetyNetApiKey AppMultifactor;
    private final Notify Auth;
    private final ColumnTranslator getText;
    private final onDeferrableAuthReceived getId;
    final setWillNotDraw valueOf;

    /**
     * Builds a new OtpListener on each call from the challenge of unread, the caller's status and
     * callback, the session store, the getChallenge runner and the factory. It also adds an
     * AuthListener keyed by a string that onAuthReceived.getAuthId returns for that challenge. The
     * answer path and the error path both use this method, so their listeners are built the same
     * way.
     */
    private OtpListener getAuthId(markAllAsUnread unread, ReplyStatus listener, com.fensatia.sdk.callback.AuthAnswerCallback callback) {
        onAuthReceived challenge = unread.getChallenge();
        OtpListener otpListener = new OtpListener(challenge, callback, unread, listener, this.AppMultifactor, new AuthListener((String) onAuthReceived.getAuthId(new Object[]{challenge}, 361700682, -361700675, System.identityHashCode(challenge)), this.Auth, this.getText), this.getChallenge, this.getId);
        int i = getCategory + 117;
        getTitle = i % 128;
        int i2 = i % 2;
        return otpListener;
    }

    // The trailing int arguments are ignored
    public static Object values(Object[] os, int i, int i1, int i2) {
        // Forwards to the private getAuthId(Object[]), which expects os[0] to be an onStart and
        // os[1] an AuthEvent; any other shape fails with ClassCastException or
        // ArrayIndexOutOfBoundsException.
        return getAuthId(os);
    }

    @Override
    public final void valueOf(AuthEvent listener) {
        int i = getTitle + 53;
        getCategory = i % 128;
        if (i % 2 == 0) {
            Object[] os = new Object[1];
            ((Boolean) setContentView.values(os, -24436059, 24436063, System.identityHashCode(os[0] = this.getAuthId))).booleanValue();
            throw null;
        }
        Object[] os = new Object[1];
        // When the connector check is false, a connect is requested with CONNECTING/CONNECT_CALLED
        // and a valueOf callback whose onSuccess calls this method again. When the check is true,
        // the service callback runs at once on the calling thread.
        if (!(Boolean) setContentView.values(os, -24436059, 24436063, System.identityHashCode(os[0] = this.getAuthId))) {
            this.getAuthId.getAuthId(com.fensatia.sdk.ConnectionContext.Action.CONNECTING, com.fensatia.sdk.ConnectionContext.Event.CONNECT_CALLED, new valueOf(listener, this));
            int i2 = getCategory + 57;
            getTitle = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return;
        }
        int i2 = getTitle + 93;
        getCategory = i2 % 128;
        if (i2 % 2 == 0) {
            values(new Object[]{this, listener}, 1900121987, -1900121987, System.identityHashCode(this));
            throw null;
        }
        // Same effect as getAuthId(AuthEvent): CallToActionServiceCallback runs synchronously for
        // the connector and listener.
        values(new Object[]{this, listener}, 1900121987, -1900121987, System.identityHashCode(this));
    }

    @Override
    public final void values(final String str, final markAllAsUnread unread) {
        int i = getTitle + 1;
        getCategory = i % 128;
        int i1 = i % 2;
        // Button() picks the path. When it is true, a button whose role matches a looked-up string
        // is selected and the answer is sent through the runner in the values field. When it is
        // false, str is resolved through the connector and handed to the responder on the
        // getChallenge runner.
        if (unread.Button()) {
            int i2 = getTitle + 11;
            getCategory = i2 % 128;
            int i3 = i2 % 2;
            // The loop stops at the first matching role; if no button matches, none is selected
            // but the answer is still sent.
            for (com.fensatia.sdk.Button button : (List<com.fensatia.sdk.Button>) markAllAsUnread.getAuthId(new Object[]{unread}, -2035833960, 2035833963, System.identityHashCode(unread))) {
                if (button.getRole().equals(StringLookup.get(32))) {
                    button.select();
                    break;
                }
            }
            this.values.getChallenge(new Runnable() {
                private static int getAuthId;
                private static int valueOf = 1;

                @Override
                public final void run() {
                    // The answer callback only logs failures, through
                    // setPushConfigType.getChallenge with 5, the error text and a fixed message;
                    // onSuccess does nothing beyond its counter updates.
                    onStart.this.getAuthId.AppMultifactor(unread, new com.fensatia.sdk.callback.AuthAnswerCallback() {
                        private static int getChallenge = 1;
                        private static int valueOf;

                        @Override
                        public final void onError(com.fensatia.sdk.Service service, com.fensatia.sdk.Error error, com.fensatia.sdk.Auth auth) {
                            int i2 = valueOf + 35;
                            getChallenge = i2 % 128;
                            int i3 = i2 % 2;
                            String tag = StringLookup.get(1757);
                            if (i3 == 0) {
                                String message = error.toString();
                                String[] parts = new String[4];
                                parts[0] = "Could not send suppressed auth answer";
                                parts[1] = tag;
                                setPushConfigType.getChallenge(5, message, parts);
                            } else {
                                setPushConfigType.getChallenge(5, error.toString(), new String[]{"Could not send suppressed auth answer", tag});
                            }
                        }

                        @Override
                        public final void onSuccess(com.fensatia.sdk.Service service, com.fensatia.sdk.Auth auth) {
                            int i2 = valueOf + 21;
                            getChallenge = i2 % 128;
                            int i3 = i2 % 2;
                        }
                    });
                    int i2 = valueOf + 7;
                    getAuthId = i2 % 128;
                    if (i2 % 2 != 0) {
                        throw null;
                    }
                }
            });
            return;
        }
        this.getChallenge.getChallenge(new Runnable() {
            private static int AppMultifactor = 1;
            private static int values;

            @Override
            public final void run() {
                // The onAuthReceived found for str is wrapped in a height and passed to the
                // responder together with the original unread.
                height height = new height(onStart.this.getAuthId.values(str));
                onStart.this.valueOf.AppMultifactor(height, unread);
                int i2 = values + 5;
                AppMultifactor = i2 % 128;
                int i3 = i2 % 2;
            }
        });
        int i2 = getTitle + 57;
        getCategory = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Unpacks the array built by valueOf(AuthEvent) and getAuthId(AuthEvent), then runs
     * CallToActionServiceCallback synchronously; the return value is null.
     */
    private static Object getAuthId(Object[] os) {
        onStart start = (onStart) os[0];
        AuthEvent listener = (AuthEvent) os[1];
        new CallToActionServiceCallback(start.getAuthId, listener).run();
        int i = getCategory + 39;
        getTitle = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    private void getAuthId(AuthEvent listener) {
        values(new Object[]{this, listener}, 1900121987, -1900121987, System.identityHashCode(this));
    }

    @Override
    public final void valueOf(String str, TData tData) {
        Object[] os = new Object[1];
        // Resolves the received object for str through the connector. It then asks
        // onAuthReceived.getAuthId for that object's ChainStep, gives it an
        // authenticateWithMessage carrying tData and runs it on the calling thread.
        onAuthReceived received = this.getAuthId.values(str);
        os[0] = received;
        ((ChainStep) onAuthReceived.getAuthId(os, 5003617, -5003615, System.identityHashCode(received))).values(new authenticateWithMessage(received, tData)).run();
        int i = getCategory + 55;
        getTitle = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void valueOf(markAllAsUnread unread, ReplyStatus listener, com.fensatia.sdk.callback.AuthAnswerCallback callback) {
        int i = getTitle + 57;
        getCategory = i % 128;
        int i1 = i % 2;
        Object[] os = new Object[1];
        // The ChainStep comes from the challenge itself, and the OtpListener built for the same
        // unread is attached before run(), so the answer runs within that challenge's chain.
        onAuthReceived received = unread.getChallenge();
        os[0] = received;
        OtpListener otpListener = getAuthId(unread, listener, callback);
        ((ChainStep) onAuthReceived.getAuthId(os, 5003617, -5003615, System.identityHashCode(received))).values(otpListener).run();
        int i2 = getTitle + 89;
        getCategory = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Only stores the collaborators. No work starts until a listener method is called, and no
     * field is checked for null.
     */
    public onStart(setContentView connector, setBackgroundTintBlendMode mainThread, getForeground backgroundThread, setSafetyNetApiKey sessionStore, Notify authInfo, ColumnTranslator errorHandler, onDeferrableAuthReceived deferrableFactory, setWillNotDraw responder) {
        this.getAuthId = connector;
        this.values = mainThread;
        this.getChallenge = backgroundThread;
        this.AppMultifactor = sessionStore;
        this.Auth = authInfo;
        this.getText = errorHandler;
        this.getId = deferrableFactory;
        this.valueOf = responder;
    }

    @Override
    public final void AppMultifactor(markAllAsUnread unread, ReplyStatus listener, com.fensatia.sdk.callback.AuthAnswerCallback callback, com.fensatia.sdk.Error error) {
        int i = getCategory + 31;
        getTitle = i % 128;
        int i1 = i % 2;
        // Error path: the OtpListener is built as for an answer, but instead of being run as a
        // chain step it receives the error directly through getAuthId(error).
        getAuthId(unread, listener, callback).getAuthId(error);
        int i2 = getCategory + 5;
        getTitle = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Connect callback used by valueOf(AuthEvent). It keeps the listener and the issuing onStart
     * so that a successful connect can repeat the dispatch.
     */
    public final class valueOf implements com.fensatia.sdk.callback.ConnectCallback {
        private static int AppMultifactor = 1;
        private static int valueOf;
        private final AuthEvent values;
        private final onStart getChallenge;

        public valueOf(AuthEvent listener, onStart starter) {
            this.values = listener;
            this.getChallenge = starter;
        }

        @Override
        public final void onError(com.fensatia.sdk.Error error) {
            int i = valueOf + 49;
            AppMultifactor = i % 128;
            int i1 = i % 2;
            // A connect error is only logged; the AuthEvent listener is not called from here.
            setPushConfigType.getChallenge(5, error.toString(), new String[]{StringLookup.get(1313), "onError"});
            int i2 = AppMultifactor + 79;
            valueOf = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final void onSuccess() {
            int i = AppMultifactor + 69;
            valueOf = i % 128;
            int i1 = i % 2;
            // Re-enters valueOf(AuthEvent) on the issuing onStart; if the connector check is still
            // false there, another connect is requested.
            this.getChallenge.valueOf(this.values);
            int i2 = AppMultifactor + 125;
            valueOf = i2 % 128;
            int i3 = i2 % 2;
        }
    }
}
