/*
 * Adapts a challenge fetch to the LocationPermissionListener contract. Both isAvailable and
 * getResult call ChallengeFetcher.fetch with the stored call-to-action initiator and listener
 * registry, and a VersionNotSupportedException becomes a null result, which isAvailable reports as
 * false. Errors pass through invokeOnError to handleError, which finishes the inherited session
 * and then hands the error to the superclass handler. getKey reports the class object as the key.
 */
package com.fensatia.sdk.internal;

class AuthRequestHandler extends LocationPermissionListener {
    // Counters used only to obscure the control flow
    private static int guardCounter = 1;
    /**
     * The class object serves as the key returned by getKey.
     */
    static final Object HANDLER_KEY = AuthRequestHandler.class;
    private static int guardState;
    /**
     * Passed to ChallengeFetcher.fetch together with listener on every fetch.
     */
    private CallToActionInitiator callToAction;
    private ListenerRegistry listener;

    static {
        int i = 1 + 23;
        guardState = i % 128;
        if (i % 2 != 0) {
            int i1 = 67 / 0;
        }
    }

    /**
     * Only args is used: args[0] must be the handler and args[1] the error, and the three int
     * arguments are ignored.
     */
    public static Object invokeOnError(Object[] args, int i, int i1, int i2) {
        return handleError(args);
    }

    private static Object handleError(Object[] args) {
        AuthRequestHandler handler = (AuthRequestHandler) args[0];
        com.fensatia.sdk.Error error = (com.fensatia.sdk.Error) args[1];
        int i = guardState + 91;
        guardCounter = i % 128;
        int i1 = i % 2;
        // The session is finished before the superclass sees the error.
        handler.session.finish();
        handler.superOnError(error);
        int i2 = guardCounter + 1;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final Object getKey() {
        int i = guardState + 19;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return HANDLER_KEY;
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        invokeOnError(new Object[]{this, error}, 911109851, -911109851, System.identityHashCode(this));
    }

    @Override
    public final Object getResult() {
        int i = guardCounter + 63;
        guardState = i % 128;
        int i1 = i % 2;
        // Each call runs a new fetch rather than reusing the one made by isAvailable.
        Object result = fetchChallenge();
        if (i1 != 0) {
            int i2 = 71 / 0;
        }
        return result;
    }

    private Object fetchChallenge() {
        int i = guardCounter + 17;
        guardState = i % 128;
        int i1 = i % 2;
        Object challenge;
        fetched: {
            try {
                if (i1 == 0) {
                    challenge = ChallengeFetcher.fetch(callToAction, listener);
                    break fetched;
                }
                ChallengeFetcher.fetch(callToAction, listener);
            } catch (VersionNotSupportedException request) {
                return null;
            }
            throw null;
        }
        int i2 = guardState + 89;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        return challenge;
    }

    public AuthRequestHandler(AuthReceiver authReceived, CallToActionInitiator challenge, ListenerRegistry listener) {
        super(authReceived);
        this.callToAction = challenge;
        this.listener = listener;
        // prepare runs after both fields are set, so it can already see them.
        prepare();
    }

    @Override
    public final boolean isAvailable() {
        int i = guardCounter + 117;
        guardState = i % 128;
        if (i % 2 != 0) {
            fetchChallenge();
            throw null;
        }
        // Availability depends only on whether a fresh fetch returns a non-null result.
        if (fetchChallenge() != null) {
            int i1 = guardCounter + 31;
            int i2 = guardState = i1 % 128;
            int i3 = i1 % 2;
            int i4 = i2 + 77;
            guardCounter = i4 % 128;
            int i5 = i4 % 2;
            return true;
        }
        return false;
    }

    /**
     * Lets the static handleError reach the superclass onError; calling handler.onError would
     * route back into invokeOnError.
     */
    private void superOnError(com.fensatia.sdk.Error error) {
        super.onError(error);
    }
}
