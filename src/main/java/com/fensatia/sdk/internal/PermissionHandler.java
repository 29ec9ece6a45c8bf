/*
 * prepare() builds the request through the private values(), which passes the stored getMaxSize
 * and ReplyStatus to values.valueOf. A null result makes prepare() report false. Errors go through
 * the static values(Object[], ...) entry: it calls getText() on the inherited valueOf object, then
 * reaches the base-class handling through superGetAuthId. getAuthId() returns the shared class
 * object.
 */
package com.fensatia.sdk.internal;

/**
 * Handler whose request is built from the getMaxSize and ReplyStatus given at construction.
 */
class PermissionHandler extends LocationPermissionListener {
    private static int getButtons = 1;
    private static int getServiceId;
    /**
     * A class literal, so every instance returns the same object from getAuthId().
     */
    static final Object getAuthId = PermissionHandler.class;
    private getMaxSize AppMultifactor;
    private ReplyStatus getChallenge;

    static {
        int i = 1 + 11;
        getServiceId = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Dispatch entry: args[0] is the handler, args[1] the error to report.
    public static Object values(Object[] args, int i, int i2, int i3) {
        PermissionHandler permissionHandler = (PermissionHandler) args[0];
        com.fensatia.sdk.Error error = (com.fensatia.sdk.Error) args[1];
        int i4 = getServiceId + 115;
        getButtons = i4 % 128;
        // getText() on the inherited valueOf object runs before the base class sees the error.
        permissionHandler.valueOf.getText();
        permissionHandler.superGetAuthId(error);
        int i5 = getButtons + 17;
        getServiceId = i5 % 128;
        return null;
    }

    @Override
    public final boolean prepare() {
        int i = getServiceId + 83;
        getButtons = i % 128;
        int i1 = i % 2;
        // A request refused by the version check comes back here as null, and prepare() then
        // returns false instead of throwing.
        Object request = values();
        if (i1 == 0) {
            int i2 = 6 / 0;
            if (request == null) {
                return false;
            }
        } else if (request == null) {
            return false;
        }
        int i2 = getServiceId + 55;
        getButtons = i2 % 128;
        return true;
    }

    @Override
    public final Object valueOf() {
        int i = getButtons + 93;
        getServiceId = i % 128;
        if (i % 2 != 0) {
            values();
            throw null;
        }
        // Builds the request again on each call; nothing from prepare() is cached for reuse here.
        return values();
    }

    @Override
    public final Object getAuthId() {
        int i = getButtons;
        int i2 = i + 53;
        getServiceId = i2 % 128;
        int i3 = i + 117;
        getServiceId = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 5 / 0;
        }
        return getAuthId;
    }

    @Override
    public final void getAuthId(com.fensatia.sdk.Error error) {
        // Handles errors through the static entry, passing this as the first array element and the
        // error as the second.
        values(new Object[]{this, error}, -1911320701, 1911320701, System.identityHashCode(this));
    }

    public PermissionHandler(onAuthReceived received, getMaxSize size, ReplyStatus listener) {
        super(received);
        this.AppMultifactor = size;
        // Kept with the size and passed unchanged to each build; getTitle() runs only after both
        // fields are set.
        this.getChallenge = listener;
        getTitle();
    }

    /**
     * VersionNotSupportedException from the build is turned into a null result instead of propagating.
     */
    private Object values() {
        int i = getServiceId + 17;
        getButtons = i % 128;
        int i1 = i % 2;
        try {
            if (i1 != 0) {
                return values.valueOf(this.AppMultifactor, this.getChallenge);
            }
            values.valueOf(this.AppMultifactor, this.getChallenge);
        } catch (VersionNotSupportedException e) {
            return null;
        }
        throw null;
    }

    // Lets the static dispatcher reach the inherited error handling.
    private void superGetAuthId(com.fensatia.sdk.Error error) {
        super.getAuthId(error);
    }
}
