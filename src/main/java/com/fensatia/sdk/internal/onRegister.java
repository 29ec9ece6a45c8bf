/*
 * Registration listener built on LocationPermissionListener. It identifies itself by its class
 * object and computes its value by asking values for an auth id. Before reporting an error to the
 * superclass, it calls valueOf.getText(). The static counters are updated on each call but feed
 * only branches, and d_ returns true in every case.
 */
package com.fensatia.sdk.internal;

class onRegister extends LocationPermissionListener {
    // Counters used only for opaque branching
    private static int AppMultifactor;
    static final Object getAuthId;
    private static int getChallenge;

    static {
        getChallenge = 1;
        // The class object is the identity that getAuthId() hands back; it is set once here and
        // never reassigned.
        getAuthId = onRegister.class;
        getChallenge = 29 % 128;
        int i = 29 % 2;
    }

    /**
     * valueOf.getText() runs before the superclass handles the error, so whatever it updates is
     * done first.
     */
    @Override
    public final void getAuthId(com.fensatia.sdk.Error error) {
        int i = getChallenge + 23;
        AppMultifactor = i % 128;
        if (i % 2 != 0) {
            valueOf.getText();
            super.getAuthId(error);
            throw null;
        }
        valueOf.getText();
        super.getAuthId(error);
        int i2 = AppMultifactor + 89;
        getChallenge = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final Object getAuthId() {
        int i = getChallenge;
        int i2 = i + 65;
        AppMultifactor = i2 % 128;
        int i3 = i2 % 2;
        Object obj = getAuthId;
        int i4 = i + 39;
        AppMultifactor = i4 % 128;
        int i5 = i4 % 2;
        return obj;
    }

    /**
     * getTitle() runs last, after the superclass constructor has stored the received object.
     */
    public onRegister(onAuthReceived received) {
        super(received);
        getTitle();
    }

    @Override
    public final boolean d_() {
        int i = AppMultifactor;
        int i2 = i + 65;
        getChallenge = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i + 15;
        getChallenge = i4 % 128;
        int i5 = i4 % 2;
        return true;
    }

    /**
     * The returned value comes straight from values.getAuthId(); the counter arithmetic around it
     * does not change it.
     */
    @Override
    public final Object valueOf() {
        int i = getChallenge + 9;
        AppMultifactor = i % 128;
        int i1 = i % 2;
        Object authId = values.getAuthId();
        if (i1 != 0) {
            int i2 = 18 / 0;
        }
        int i2 = getChallenge + 75;
        AppMultifactor = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 2 / 0;
        }
        return authId;
    }
}
