/*
 * Turns incoming push messages into a single high-importance notification. onMessageReceived
 * ignores data that lacks both the uuid and fensatia keys. When an activity is tracked, it first
 * passes the data to the auth service and shows the notification once that promise settles either
 * way; otherwise it shows it at once. showNotification builds a launch intent carrying the
 * notification id and the message data, sets translated title and text, adds a custom RemoteViews
 * layout on older Android versions, and posts under the fixed id 57007. The notification channel
 * is created when the handler is constructed.
 */
package ch.app;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jdeferred.Promise;

import app.guard.L;

/**
 * class is responsible for creating push notification when the Portal app got an
 * incoming push notification message
 */
public class PushNotificationHandler implements PushMessageListener {

    public static final String FENSATIA_KEY = "fensatia";

    public static final String UUID_KEY = "uuid";

    /**
     * The same id is used for posting and is put into the launch intent, so the opened activity
     * receives which notification launched it.
     */
    public static final int NOTIFICATION_ID = 57007;

    @StringRes
    public static final int NOTIFICATION_NAME_RES = AppResources2.StringIds.subtitle;

    @NonNull
    public final NotificationHandler notificationHelper;

    @NonNull
    public final AuthService authService;

    @NonNull
    public final ConfigStore translations;

    @NonNull
    public final SizeProvider layoutProvider;

    @NonNull
    public final ActivityHolder activityTracker;

    @Inject
    public PushNotificationHandler(@NonNull NotificationHandler notificationHelper,
                                   @NonNull AuthService authService,
                                   @NonNull ConfigStore translations,
                                   @NonNull Provider<SizeProvider> layoutProvider,
                                   @NonNull ActivityHolder activityTracker) {
        this.notificationHelper = notificationHelper;
        this.authService = authService;
        this.translations = translations;
        // The SizeProvider is resolved once here, not once per message.
        this.layoutProvider = layoutProvider.get();
        // Creates the channel from the same string resource that showNotification later reads as
        // the channel name.
        this.notificationHelper.createChannelFromResource(NOTIFICATION_NAME_RES, NotificationManager.IMPORTANCE_HIGH);
        this.activityTracker = activityTracker;
    }

    @Override
    public void onMessageReceived(@NonNull Context context, RemoteMessage message) {
        Map<String, String> data = message.getData();
        // Without a uuid or fensatia key, no work is done and no notification is shown.
        if (containsPushKeys(data)) {
            if (activityTracker.getActivity() != null) {
                // The notification is shown whatever the outcome, because always runs on both
                // resolve and reject.
                authService.connectWithParams(data)
                        .always((state, result, e) -> onDataResolved(context, message, state, result, e));
            } else {
                showNotification(context, message);
            }
        }
    }

    public final boolean containsPushKeys(Map<String, String> data) {
        // Either key is enough; for example, data {uuid=1} passes, while an empty map does not.
        return data.containsKey(UUID_KEY) || data.containsKey(FENSATIA_KEY);
    }

    public final void onDataResolved(Context context,
                                     RemoteMessage message,
                                     Promise.State promiseState,
                                     EmptyResultMessage emptyResultMessage,
                                     MessengerFailure messengerFailure) {
        // State, result and failure are all ignored. Only the fact that the promise settled
        // matters.
        showNotification(context, message);
    }

    public void showNotification(Context context, RemoteMessage message) {
        // Uses the same string resource that was used to create the channel in the constructor.
        String notificationChannelName = context.getString(NOTIFICATION_NAME_RES);
        NotificationCompat.Builder notificationBuilder = this.notificationHelper.createNotificationBuilder(notificationChannelName);

        PackageManager packageManager = context.getPackageManager();
        Context applicationContext = context.getApplicationContext();
        // Requires the package to have a launcher activity, because getLaunchIntentForPackage
        // returns null otherwise.
        Intent launcher = packageManager.getLaunchIntentForPackage(applicationContext.getPackageName());
        launcher.putExtra(NotificationExtras.NOTIFICATION_ID_EXTRA, NOTIFICATION_ID);
        // The whole data map is copied into a bundle so that the launched activity can read the
        // push payload.
        launcher.putExtra(NotificationExtras.PUSH_MESSAGE_BUNDLE_EXTRA, new ExtrasBundle(message.getData()).toBundle());
        // NEW_TASK allows the activity to be started from a context that is not an activity.
        launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With the fixed request code 0, UPDATE_CURRENT makes a later notification replace the
        // extras of the earlier pending intent. IMMUTABLE prevents the receiver from altering
        // them.
        int intentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent proceedIntent = PendingIntent.getActivity(context, 0, launcher, intentFlags);
        notificationBuilder
                .setContentTitle(translations.getValue("PushTAN", "pushtan_notification_title"))
                .setContentText(translations.getValue("PushTAN", "pushtan_notification_message"))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setContentIntent(proceedIntent);

        // the custom layout is only applied up to Android 11
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            // The layout resource id comes from layoutProvider.size(), and its two text views are
            // filled from the translations.
            notificationBuilder.setContent(this.createNotificationView(context, layoutProvider.size(), translations));
        }

        this.notificationHelper.showNotificationById(NOTIFICATION_ID, notificationBuilder);
    }

    public final RemoteViews createNotificationView(Context context, @LayoutRes int id, ConfigStore configStore) {
        RemoteViews notificationView = new RemoteViews(context.getPackageName(), id);
        // The title view reads the "PushTAN" entry keyed by L.a(1529), while the message view
        // below uses the same key as the content text.
        notificationView.setTextViewText(AppResources5.IdResources.viewId6, configStore.getValue("PushTAN", L.a(1529)));
        notificationView.setTextViewText(AppResources5.IdResources.viewId5, configStore.getValue("PushTAN", "pushtan_notification_message"));
        return notificationView;
    }
}
