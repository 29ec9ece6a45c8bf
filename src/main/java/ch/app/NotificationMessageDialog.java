/*
 * Dialog typed on DialogDismissed whose tag comes from L.a(1698), not from the TAG constant.
 */
package ch.app;

import app.guard.L;

public class NotificationMessageDialog extends MessageDialogBase<DialogDismissed> {
    public static final String TAG = "NotificationMessage";

    public NotificationMessageDialog() {
        super(L.a(1698));
    }
}
