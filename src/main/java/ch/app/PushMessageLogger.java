/*
 * Handles incoming Firebase messages by writing their details to Logger2 at verbose level, with
 * each line starting with the runtime class's simple name. Construction also registers a
 * notification channel at default importance, named by a string resource.
 */
package ch.app;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

import app.guard.StringLookup;

public class PushMessageLogger implements PushMessageListener {
    @StringRes
    public static final int CHANNEL_NAME_RES = AppResources2.StringIds.subtitle;
    @NonNull
    public final Logger2 logger;

    @Inject
    public PushMessageLogger(@NonNull final NotificationHandler source,
                             @NonNull final Logger2 logger) {

        // Called in the constructor, so the channel is registered whenever an instance is built,
        // before any message arrives.
        source.createChannelFromResource(CHANNEL_NAME_RES, NotificationManager.IMPORTANCE_DEFAULT);
        this.logger = logger;
    }

    @Override
    @SuppressWarnings("PMD.AccessorMethodGeneration")
    public void onMessageReceived(final Context context, final RemoteMessage remoteMessage) {
        this.logger.verbose(getClass().getSimpleName() + StringLookup.get(3428) + remoteMessage.getMessageType());
        this.logger.verbose(getClass().getSimpleName() + "\tMessage data: " + remoteMessage.getData());

        // getNotification returns null for data-only messages, and then only the type and data
        // lines are logged.
        final RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            this.logger.verbose(getClass().getSimpleName() + "\tNotification channel: " + notification.getChannelId());
            this.logger.verbose(getClass().getSimpleName() + "\tNotification title: " + notification.getTitle());
            this.logger.verbose(getClass().getSimpleName() + "\tNotification body: " + notification.getBody());
        }
    }
}
