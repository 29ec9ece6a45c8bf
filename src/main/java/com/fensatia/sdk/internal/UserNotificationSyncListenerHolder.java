package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.util.List;

/**
 * The UserNotificationSyncListeners the app added; each event goes to every one of them.
 */
public final class UserNotificationSyncListenerHolder extends ListenerList<UserNotificationSyncListener> implements UserNotificationSyncListener {

    @Override
    public void onStart(Service service) {
        for (UserNotificationSyncListener listener : listeners()) {
            listener.onStart(service);
        }
    }

    @Override
    public void onUpdate(Service service, List<UserNotification> updated, List<String> deletedIds) {
        for (UserNotificationSyncListener listener : listeners()) {
            listener.onUpdate(service, updated, deletedIds);
        }
    }

    @Override
    public void onComplete(Service service, List<UserNotification> userNotifications) {
        for (UserNotificationSyncListener listener : listeners()) {
            listener.onComplete(service, userNotifications);
        }
    }

    @Override
    public void onError(Service service, Error error) {
        for (UserNotificationSyncListener listener : listeners()) {
            listener.onError(service, error);
        }
    }
}
