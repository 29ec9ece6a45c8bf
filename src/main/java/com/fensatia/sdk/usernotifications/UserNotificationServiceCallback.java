/*
 * Reports the outcome of getting a UserNotificationService for a Service: the service itself on
 * success, or an SDK Error on failure.
 */
package com.fensatia.sdk.usernotifications;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Service;

public interface UserNotificationServiceCallback {

    void onSuccess(@NonNull final Service service, @NonNull final UserNotificationService userNotificationService);

    void onError(@NonNull final Service service, @NonNull final com.fensatia.sdk.Error error);

}
