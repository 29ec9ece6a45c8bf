/*
 * Handles a notification step. valueOf builds its result by passing the
 * setOnCapturedPointerListener given at construction to values.valueOf. getAuthId() returns the
 * class object of getData. On error, getAuthId(Error) first passes 3, the error text and the tags
 * forwardSync and onError to setPushConfigType.getChallenge. It then hands the error to the
 * getRight object and finally to the inherited handling.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class NotifyHandler extends LocationPermissionListener {
    private static int getButtons;
    private static int getServiceId;
    /**
     * A class literal, so the same object is returned for every instance.
     */
    static final Object getChallenge = getData.class;
    private final setOnCapturedPointerListener getAuthId;
    private final getRight AppMultifactor;

    static {
        getServiceId = 1;
        getServiceId = 17 % 128;
        int i = 17 % 2;
    }

    @Override
    public final Object getAuthId() {
        int i = getButtons + 119;
        getServiceId = i % 128;
        Object obj = i % 2 != 0 ? getChallenge : getChallenge;
        getButtons = (getServiceId + 99) % 128;
        return obj;
    }

    @Override
    public final void getAuthId(com.fensatia.sdk.Error error) {
        int i = getServiceId + 111;
        getButtons = i % 128;
        // This call comes first, so it has already run even if the getRight handler or the base
        // class throws afterwards.
        setPushConfigType.getChallenge(3, error.toString(), new String[]{"forwardSync", "onError"});
        this.AppMultifactor.AppMultifactor(error);
        super.getAuthId(error);
        int i3 = getServiceId + 13;
        getButtons = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 41 / 0;
        }
    }

    @Override
    public final Object valueOf() {
        int i = getServiceId + 125;
        getButtons = i % 128;
        Object result;
        if (i % 2 != 0) {
            result = values.valueOf(this.getAuthId);
            int i2 = 17 / 0;
        } else {
            result = values.valueOf(this.getAuthId);
        }
        int i3 = getServiceId + 65;
        getButtons = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 26 / 0;
        }
        return result;
    }

    public NotifyHandler(onAuthReceived received, setOnCapturedPointerListener pointerListener, getRight right) {
        super(received);
        this.getAuthId = pointerListener;
        this.AppMultifactor = right;
        // getTitle() runs only after both fields are assigned.
        getTitle();
    }

    /**
     * Static and needs no instance; it hands forwardSync and the looked-up message text to
     * setPushConfigType.values.
     */
    public static void values() {
        int i = getButtons + 15;
        getServiceId = i % 128;
        String message = StringLookup.get(3367);
        if (i % 2 == 0) {
            String[] parts = new String[3];
            parts[1] = "forwardSync";
            parts[1] = message;
            setPushConfigType.values(parts);
        } else {
            setPushConfigType.values("forwardSync", message);
        }
        int i2 = getButtons + 7;
        getServiceId = i2 % 128;
    }
}
