/*
 * Wraps a getConfig object. getAuthId() returns the class name, then a looked-up string, then the
 * config's getChallenge field. valueOf builds its result with getChallenge.valueOf on that config,
 * and isReady returns true.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

class OptionsHandler extends UserNotificationSyncState {
    private static int getServiceId = 1;
    /**
     * Computed once; it is the prefix of every getAuthId() string.
     */
    static final Object valueOf = OptionsHandler.class.getName();
    private static int values;
    private getConfig AppMultifactor;

    static {
        int i = getServiceId + 13;
        values = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final boolean isReady() {
        int i = getServiceId;
        int i2 = i + 119;
        values = i2 % 128;
        return true;
    }

    @Override
    public final Object getAuthId() {
        // With looked-up text L and config field value v, the result is
        // "com.fensatia.sdk.internal.OptionsHandler" followed by L and then v.
        StringBuilder sb = new StringBuilder();
        sb.append(valueOf);
        sb.append(StringLookup.get(1187));
        // The config must be non-null; a null config from the constructor makes this line throw
        // NullPointerException.
        sb.append(this.AppMultifactor.getChallenge);
        String text = sb.toString();
        int i = getServiceId + 61;
        values = i % 128;
        if (i % 2 != 0) {
            int i2 = 82 / 0;
        }
        return text;
    }

    @Override
    public final Object valueOf() {
        int i = getServiceId;
        int i2 = i + 13;
        values = i2 % 128;
        if (i2 % 2 != 0) {
            getChallenge.valueOf(this.AppMultifactor);
            throw null;
        }
        Object result = getChallenge.valueOf(this.AppMultifactor);
        int i3 = values + 21;
        getServiceId = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 89 / 0;
        }
        return result;
    }

    public OptionsHandler(setContentView view, getConfig config) {
        super(view);
        this.AppMultifactor = config;
        getTitle();
    }
}
