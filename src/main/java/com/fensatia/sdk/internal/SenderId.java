/*
 * Extends BaseListener with a LogSink from which a log object is built on demand. onError keeps
 * OPERATION_NOT_SUPPORTED away from the base listener and forwards other errors to it. hasLog and
 * currentLog both go through createLog, which builds a new log from the sink each time and maps
 * LogException to null. getHandle returns the class-wide marker through dispatch rather than a
 * per-instance value.
 */
package com.fensatia.sdk.internal;

public class SenderId extends BaseListener {
     private static int counter = 1;
    /**
     * Handle shared by all instances, since getMarker returns it whichever instance is passed.
     */
    static final Object marker = SenderId.class;
    private static int stateCounter;

    static {
        int i = 1 + 111;
        stateCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * The three int arguments are ignored. args[0] must be a SenderId, or the cast in getMarker
     * throws ClassCastException.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        return getMarker(args);
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        int i = stateCounter + 19;
        counter = i % 128;
        if (i % 2 == 0) {
            com.fensatia.sdk.Error unsupported = com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED;
            throw ((NullPointerException) null);
        }
        // This error is handled here and never reaches super.onError.
        if (error == com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED) {
            getText();
            return;
        }
        logs.getText();
        super.onError(error);
        int i1 = counter + 77;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    private static Object getMarker(Object[] args) {
        SenderId sender = (SenderId) args[0];
        int i = stateCounter + 9;
        int i1 = i % 128;
        counter = i1;
        if (i % 2 == 0) {
            throw ((NullPointerException) null);
        }
        Object result = SenderId.marker;
        i1 += 23;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw ((NullPointerException) null);
        }
        return result;
    }

    @Override
    public final Object getHandle() {
        return dispatch(new Object[]{this}, 1583874709, -1583874709, System.identityHashCode(this));
    }

    /**
     * listener is passed to BaseListener. logSink is kept for later createLog calls.
     */
    public SenderId(ResultCallback listener, LogSink logSink) {
        super(listener);
        this.logSink = logSink;
        getTitle();
    }

    /**
     * A LogException yields null, which hasLog reads as no log being available.
     */
    private Object createLog() {
        int i = counter + 45;
        stateCounter = i % 128;
        int i1 = i % 2;
        try {
            if (i1 == 0) {
                return LogFactory.create(this.logSink);
            }
            LogFactory.create(this.logSink);
        } catch (LogException unused) {
            return null;
        }
        throw ((NullPointerException) null);
    }

    @Override
    public final boolean isEnabled() {
        int i = counter + 11;
        int i2 = stateCounter = i % 128;
        int i3 = i % 2;
        int i4 = i2 + 31;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 55 / 0;
        }
        return true;
    }

    /**
     * Builds and then discards a log just to test that one can be made. Nothing is cached.
     */
    @Override
    public final boolean hasLog() {
        int i = stateCounter + 75;
        counter = i % 128;
        if (i % 2 == 0) {
            createLog();
            throw ((NullPointerException) null);
        }
        if (createLog() != null) {
            return true;
        }
        int i1 = stateCounter + 91;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            throw ((NullPointerException) null);
        }
        return false;
    }

    @Override
    public final Object currentLog() {
        int i = stateCounter + 107;
        counter = i % 128;
        int i1 = i % 2;
        Object createLog = createLog();
        int i2 = counter + 123;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return createLog;
    }

    private LogSink logSink;
}
