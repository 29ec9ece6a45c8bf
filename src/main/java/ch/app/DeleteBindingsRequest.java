/*
 * Notification message whose tag is read from the string lookup table when it is constructed.
 */
package ch.app;

import app.guard.StringLookup;

public class DeleteBindingsRequest extends BaseNotificationMessage {

    public final static String TAG = "DeleteBindingsMessage";

    public DeleteBindingsRequest() {
        super(StringLookup.get(2783));
    }
}
