package ch.app;

import androidx.annotation.NonNull;

import app.guard.aJ;

/**
 * Subclasses supply the event name passed on to Message.
 */
public abstract class BaseNotificationMessage extends Message<PrivateSubclass> {
    static { aJ.a(); }


    public BaseNotificationMessage(@NonNull String event) {
        super(event);
    }
}
