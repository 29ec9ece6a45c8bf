/*
 * Shows Android system notifications for the user notifications that an SDK sync reports, but only
 * while no app activity is visible. Visibility is tracked through ActivityLifecycleChangedMessage,
 * which the constructor registers for. onUpdate shows a detailed notification for a single item or
 * a translated summary for several. A tap opens the launch activity, with a browser on top when
 * the item has a url value, or otherwise with the item's name-value pairs as extras.
 */
package ch.app;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.guard.StringLookup;
import ch.secure.map.browser.UrlNavigator;

public class PushNotificationListener implements UserNotificationSyncListener {

    /**
     * Passed as the notification id to both show calls and added to every launch intent as an
     * extra.
     */
    public static final int NOTIFICATION_ID = 912113;
    @NonNull
    public final Application application;
    @NonNull
    public final ConfigStore translator;
    @NonNull
    public final UrlNavigator browserLauncher;
    @NonNull
    public final NotificationHandler notificationBuilders;
    public boolean activityVisible;
    /**
     * Notification channel id, read from a string resource once at construction.
     */
    public final String channelId;

    @Inject
    public PushNotificationListener(@NonNull Application application,
                                    @NonNull ConfigStore translator,
                                    @NonNull MessageRegistrar messageRegistrar,
                                    @NonNull UrlNavigator browserLauncher,
                                    @NonNull NotificationHandler notificationBuilders) {
        this.application = application;
        this.translator = translator;
        this.browserLauncher = browserLauncher;
        this.notificationBuilders = notificationBuilders;
        this.channelId = application.getString(PushNotificationHandler.NOTIFICATION_NAME_RES);
        // Tracking starts at construction. Until the first lifecycle message arrives,
        // activityVisible is false, so notifications are shown.
        messageRegistrar.register(new MessageHandler<>(ActivityLifecycleChangedMessage.class, this::onActivityChanged));
    }

    public final Intent createLaunchIntent() {
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getApplicationContext().getPackageName());
        intent.putExtra(StringLookup.get(267), NOTIFICATION_ID);
        // NEW_TASK lets the activity start from the application context and from pending intents,
        // outside any existing task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public final void onActivityChanged(ActivityLifecycleChangedMessage activityLifecycleChangedEvent) {
        // A message with a null activity counts as the app being in the background.
        activityVisible = activityLifecycleChangedEvent.activity != null;
    }

    public final void showNotification(UserNotification userNotification) {
        String title = userNotification.getTitle();
        String text = userNotification.getText();

        NotificationCompat.Builder builder = notificationBuilders.createNotificationBuilder(channelId);
        builder.setContentTitle(title)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text));

        Intent notificationIntent = createLaunchIntent();
        notificationIntent.putExtra("ch.clx.map.notification.EXTRA_NOTIFICATION_TAG", userNotification.getId());

        String urlString = AuthMapper.findValue(userNotification.getNameValues(), "url");
        // Example: an id of 42 gives the string 42, whose hashCode is 52 * 31 + 50 = 1662.
        int requestCode = String.valueOf(userNotification.getId()).hashCode();
        if (urlString != null) {
            // With getActivities the last intent is shown on top, so the browser opens over the
            // launch activity and back returns into the app.
            Intent urlIntent = browserLauncher.createIntent(application, Uri.parse(urlString), null);
            // The request code is derived from the notification id, so each notification keeps
            // its own pending intent and extras.
            builder.setContentIntent(PendingIntent.getActivities(application, requestCode, new Intent[]{
                    notificationIntent,
                    urlIntent
            }, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            // Without a url, the item's name-value pairs travel as a bundle extra that the
            // launched activity can read.
            Map<String, String> values = AuthMapper.toMap(userNotification.getNameValues());
            ExtrasBundle wrapper = new ExtrasBundle(values);
            notificationIntent.putExtra("ch.clx.map.notification.EXTRA_PUSH_MESSAGE_BUNDLE", wrapper.toBundle());
            builder.setContentIntent(PendingIntent.getActivity(application, requestCode, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        notificationBuilders.showNotification(userNotification.getId(), NOTIFICATION_ID, builder);
    }

    public final void showNotificationList() {
        // Title and text come from the translation store under the PushTAN group, so the summary
        // is localized, while single items use the SDK's title and text as they are.
        String title = translator.getValue("PushTAN", "user_notification_list_title");
        String text = translator.getValue("PushTAN", "user_notification_list_text");

        NotificationCompat.Builder builder = notificationBuilders.createNotificationBuilder(channelId);

        Intent notificationIntent = createLaunchIntent();
        ExtrasBundle bundle = new ExtrasBundle(new HashMap<>());
        notificationIntent.putExtra("ch.clx.map.notification.EXTRA_PUSH_MESSAGE_BUNDLE", bundle.toBundle());
        // Request code 0 with FLAG_UPDATE_CURRENT means each summary reuses the same pending
        // intent and only refreshes its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentTitle(title)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent);
        notificationBuilders.showNotificationById(NOTIFICATION_ID, builder);
    }

    @Override
    public void onStart(Service service) {

    }

    @Override
    public void onUpdate(Service service, List<UserNotification> userNotifications, List<String> userNotificationsToDeleteIds) {
        // Returns early when CollectionUtils reports the list empty, so get(0) below has an item.
        if (CollectionUtils.isEmpty(userNotifications)) {
            return;
        }
        // Nothing is shown while an activity is visible. Example: three items with the app in the
        // background give one summary notification, and one item gives a detailed one.
        if (!activityVisible) {
            if (userNotifications.size() > 1) {
                showNotificationList();
            } else {
                showNotification(userNotifications.get(0));
            }
        }
    }

    @Override
    public void onComplete(Service service, List<UserNotification> userNotifications) {

    }

    @Override
    public void onError(Service service, com.fensatia.sdk.Error error) {

    }
}
