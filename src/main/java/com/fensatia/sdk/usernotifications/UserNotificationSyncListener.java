/*
 * Reports notification sync progress for a Service: a start, updates giving changed notifications
 * and the IDs of deleted ones, completion with a notification list, and errors.
 */
package com.fensatia.sdk.usernotifications;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Service;

import java.util.List;

public interface UserNotificationSyncListener {

    void onStart(@NonNull final Service service);

    /**
     * Deleted notifications arrive only as ID strings, so local copies are matched against them by
     * getId.
     */
    void onUpdate(@NonNull final Service service,
                  @NonNull final List<UserNotification> updatedUserNotifications,
                  @NonNull final List<String> deletedUserNotificationIds);

    void onComplete(@NonNull final Service service, @NonNull final List<UserNotification> userNotifications);

    /**
     * The full name com.fensatia.sdk.Error avoids a clash with java.lang.Error.
     */
    void onError(@NonNull final Service service, @NonNull final com.fensatia.sdk.Error error);

}
