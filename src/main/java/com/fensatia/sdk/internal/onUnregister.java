/*
 * Unregister listener built on LocationPermissionListener. Its value is computed on each request
 * from the stored name-values, CertificateSigningRequest and ReplyStatus. e_() tells whether that
 * computation produced a non-null result. Errors pass through the static valueOf(Object[], ...),
 * which calls valueOf.getText() before the superclass sees the error, in the same order onRegister
 * uses.
 */
package com.fensatia.sdk.internal;

/**
 * Listener for unregistering. It runs the received name-values' action with the certificate signing
 * request and reply status.
 */
class onUnregister extends LocationPermissionListener {
    // Counters used only for opaque branching
    private static int getServiceId;
    static final Object getAuthId;
    private static int AuthCategory;
    private onComplete getChallenge;
    private CertificateSigningRequest AppMultifactor;
    private ReplyStatus getButtons;

    static {
        AuthCategory = 1;
        // Class object handed back by getAuthId() as identity.
        getAuthId = onUnregister.class;
        AuthCategory = 15 % 128;
        int i = 15 % 2;
    }

    // The trailing int arguments are ignored
    public static Object valueOf(Object[] os, int i, int i1, int i2) {
        // os[0] must be an onUnregister and os[1] an Error; other shapes fail with
        // ClassCastException or ArrayIndexOutOfBoundsException.
        onUnregister unregister = (onUnregister) os[0];
        com.fensatia.sdk.Error error = (com.fensatia.sdk.Error) os[1];
        int i3 = AuthCategory + 93;
        getServiceId = i3 % 128;
        int i4 = i3 % 2;
        unregister.valueOf.getText();
        // The superclass is reached through super$getAuthId because a static method cannot call
        // super directly.
        unregister.super$getAuthId(error);
        int i5 = AuthCategory + 103;
        getServiceId = i5 % 128;
        int i6 = i5 % 2;
        return null;
    }

    @Override
    public final Object getAuthId() {
        int i = AuthCategory;
        int i2 = i + 69;
        getServiceId = i2 % 128;
        int i3 = i2 % 2;
        Object obj = getAuthId;
        int i4 = i + 55;
        getServiceId = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return obj;
    }

    @Override
    public final void getAuthId(com.fensatia.sdk.Error error) {
        valueOf(new Object[]{this, error}, 1424275955, -1424275955, System.identityHashCode(this));
    }

    @Override
    public final Object valueOf() {
        int i = AuthCategory + 103;
        getServiceId = i % 128;
        if (i % 2 != 0) {
            values();
            throw null;
        }
        return values();
    }

    public onUnregister(onAuthReceived received, CertificateSigningRequest disconnectAction, ReplyStatus listener) {
        super(received);
        // Only the name-values reference taken here is used later; the received object is passed
        // on to the superclass and not kept by this class.
        this.getChallenge = received.getNameValues();
        this.AppMultifactor = disconnectAction;
        this.getButtons = listener;
        getTitle();
    }

    /**
     * A VersionNotSupportedException yields null with no error reported, unlike onTData. Each call runs the
     * action again.
     */
    private Object values() {
        int i = getServiceId + 93;
        AuthCategory = i % 128;
        int i1 = i % 2;
        Object result;
        try {
            // Both stored arguments are passed exactly as the constructor received them, with no
            // null check.
            result = this.getChallenge.values(this.AppMultifactor, this.getButtons);
        } catch (VersionNotSupportedException e) {
            return null;
        }
        if (i1 == 0) {
            int i2 = 18 / 0;
        }
        return result;
    }

    @Override
    public final boolean e_() {
        // Calls values() afresh, so calling e_() and then valueOf() runs the action twice. A
        // VersionNotSupportedException, or a null result, gives false.
        if (values() != null) {
            int i = AuthCategory + 121;
            getServiceId = i % 128;
            int i1 = i % 2;
            return true;
        }
        int i = getServiceId + 19;
        AuthCategory = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return false;
    }

    // Lets the static valueOf(Object[], ...) reach the superclass implementation
    private void super$getAuthId(com.fensatia.sdk.Error error) {
        super.getAuthId(error);
    }
}
