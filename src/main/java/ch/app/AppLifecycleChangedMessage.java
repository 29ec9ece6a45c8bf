/*
 * Notification carrying one app lifecycle value in a final field; every instance passes the same
 * fixed argument to the base notification constructor.
 */
package ch.app;

import ch.clx.map.app.AppLifecycleEnum;

import app.guard.L;

public class AppLifecycleChangedMessage extends BaseNotificationMessage {

    public static final String TAG = "AppLifecycleChangedMessage";

    public final AppLifecycleEnum appLifecycleEnum;

    public AppLifecycleChangedMessage(AppLifecycleEnum appLifecycleEnum) {
        super(L.a(3825));
        this.appLifecycleEnum = appLifecycleEnum;
    }
}
