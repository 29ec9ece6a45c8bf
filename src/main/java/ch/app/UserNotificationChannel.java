/*
 * Shows user notifications from a notification service as dialogs and reacts to the button the
 * user picks. Notifications arrive either through sync(), which a NotificationIdMessage on the
 * registrar triggers, or directly through the onUpdate callback. handleNotifications then builds a
 * Notification for each new id with buildDialog and parseChoices, stores it in
 * pendingNotifications and asks the DialogView to show it. Later, onDialogAction looks that id up,
 * cancels the system notification and, for a POSITIVE choice, opens a URL extra in the browser.
 * Ids enter pendingNotifications when they are shown and leave it only through
 * removeNotifications.
 */
package ch.app;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import ch.clx.map.dialogs.basedialog.ActivityDialogAction;
import ch.clx.map.notificationhub.NotificationType;
import ch.secure.map.browser.UrlNavigator;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.guard.StringLookup;

/**
 * MAP specific UserNotification implementation.
 * Parses options out of UserNotify message extras
 * Creates dialog messages & buttons based off those parsed options
 * Provides callbacks based off POSITIVE/NEUTRAL/NEGATIVE choices
 */
public class UserNotificationChannel implements UserNotificationListener, CoreServiceContract {

    /**
     * Key in the notification's name/value extras that holds a JSON array of button choices, which
     * parseChoices reads.
     */
    public static String CHOICES_KEY = "choices";
    /**
     * Only its presence is checked in buildDialog: when it is present and no choices were parsed,
     * Yes/No buttons replace the single OK button.
     */
    public static String URL_KEY = "url";

    @NonNull
    public final Logger2 logger;
    @NonNull
    public final ActivityHolder activityProvider;
    @NonNull
    public final UrlNavigator browser;
    @NonNull
    public final AuthService userNotificationSource;
    @NonNull
    public final DialogView notificationSink;
    @NonNull
    public final NotificationHandler notificationHandler;
    /**
     * Dialogs shown so far, keyed by notification id. It stops the same id from being shown twice
     * and lets onDialogAction and removeNotifications find entries. It is a plain HashMap without
     * synchronization.
     */
    public final Map<String, Notification> pendingNotifications = new HashMap<>();
    @NonNull
    public final ConfigStore strings;


    /**
     * The MessageRegistrar is used only for the registration in this constructor and is not kept
     * as a field.
     */
    @Inject
    public UserNotificationChannel(@NonNull ActivityHolder activityProvider,
                                   @NonNull NotificationHandler notificationHandler,
                                   @NonNull DialogView notificationSink,
                                   @NonNull MessageRegistrar bus,
                                   @NonNull UrlNavigator browser,
                                   @NonNull AuthService userNotificationSource,
                                   @NonNull ConfigStore strings,
                                   @NonNull Logger2 logger) {
        this.activityProvider = activityProvider;
        this.notificationHandler = notificationHandler;
        this.notificationSink = notificationSink;
        this.browser = browser;
        this.userNotificationSource = userNotificationSource;
        this.strings = strings;
        this.logger = logger;

        // MessageRegistrar messages with id PushNotificationListener.NOTIFICATION_ID trigger a fresh
        // sync through onNotificationEvent.
        bus.register(new MessageHandler<>(NotificationIdMessage.class, this::onNotificationEvent));
    }

    @Override
    public void onDialogAction(ActivityDialogAction action, String notificationId) {
        // An id not in pendingNotifications, for example one that removeNotifications already
        // dropped, is ignored before anything is cancelled.
        Notification notification = pendingNotifications.get(notificationId);
        if (notification == null) return;
        // The system notification is cancelled for every action, NEGATIVE and NEUTRAL included,
        // but the entry stays in pendingNotifications, so handleNotifications will not show that
        // id again.
        notificationHandler.cancelNotification(notificationId, PushNotificationListener.NOTIFICATION_ID);
        if (action == ActivityDialogAction.POSITIVE) {
            // The extra's key comes from StringLookup; if that extra is missing, or no Activity is
            // available, a POSITIVE choice only cancels the notification.
            String url = (String) notification.getExtra(StringLookup.get(3843));
            if (url != null) {
                Activity activity = activityProvider.getActivity();
                if (activity != null) this.browser.openUrl(activity, Uri.parse(url), null);
            }
        }
    }

    public final void handleNotifications(final List<UserNotification> list) {
        // A list that CollectionUtils.isEmpty reports as empty does nothing.
        if (CollectionUtils.isEmpty(list)) return;
        for (UserNotification notification : list) {
            // Ids already pending are skipped, so repeated syncs that return the same notification
            // show its dialog only once; the entry is stored before showDialog, so an action
            // reported during showing already finds it.
            if (!pendingNotifications.containsKey(notification.getId())) {
                Notification dialogMessage = buildDialog(notification);
                pendingNotifications.put(notification.getId(), dialogMessage);
                notificationSink.showDialog(dialogMessage, this);
            }
        }
    }

    public final Notification buildDialog(UserNotification notification) {
        NotificationType notificationType = NotificationType.get(AuthMapper.getMessageType(notification));
        Map<String, String> nameValueMap = AuthMapper.toNameValueMap(notification);

        List<DialogResult> buttons = parseChoices(nameValueMap);

        // Default buttons apply when the extras give no usable choices. Example: with no choices
        // key but a url key, the dialog gets Yes (POSITIVE) and No (NEGATIVE); with neither key it
        // gets a single OK (NEUTRAL). Captions come from the Core section of the string
        // configuration.
        if (buttons.isEmpty()) {
            if (nameValueMap.containsKey(URL_KEY)) {
                buttons.add(new DialogResult(strings.getValue("Core", "button_yes"), ActivityDialogAction.POSITIVE));
                buttons.add(new DialogResult(strings.getValue("Core", "button_no"), ActivityDialogAction.NEGATIVE));
            } else
                buttons.add(new DialogResult(strings.getValue("Core", "button_ok"), ActivityDialogAction.NEUTRAL));
        }

        // The extras map is copied into a new HashMap, so the Notification holds its own map
        // rather than the one AuthMapper returned.
        return new Notification(notification.getId(),
                notification.getTitle(), notification.getText(),
                notificationType, buttons, new HashMap<>(nameValueMap), notification.getCreationTimestamp());
    }

    @NonNull
    public final List<DialogResult> parseChoices(@NonNull Map<String, String> nameValueMap) {
        List<DialogResult> list = new ArrayList<>();
        // A missing key yields an empty, mutable list, so buildDialog can add its default buttons
        // to it.
        if (!nameValueMap.containsKey(UserNotificationChannel.CHOICES_KEY)) return list;
        try {
            String choicesJson = nameValueMap.get(UserNotificationChannel.CHOICES_KEY);
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw into the catch below. A JSON null gives a null
            // array, and Arrays.asList then throws into the same catch, leaving the list empty.
            // Gson reads an unrecognised enum value as a null action.
            Choice[] choices = gson.fromJson(choicesJson, Choice[].class);
            Arrays.asList(choices).forEach(choice -> addChoice(list, choice));
        } catch (Exception e) {
            // Every parse failure is logged at verbose level only; the notification is still
            // shown, with whatever buttons were added before the failure or, if none were, with
            // the defaults.
            logger.verbose("Choices not found in notification extras");
        }
        return list;
    }

    /**
     * Only PushNotificationListener.NOTIFICATION_ID starts a sync; all other ids are ignored.
     */
    public final void onNotificationEvent(NotificationIdMessage message) {
        if (message.getNotificationId() == PushNotificationListener.NOTIFICATION_ID) sync();
    }

    public final void removeNotifications(List<String> notificationIds) {
        if (CollectionUtils.isEmpty(notificationIds)) return;
        for (String notificationId : notificationIds) {
            // Ids that were never shown are skipped, so removeDialog is called only for dialogs
            // this channel put up.
            if (pendingNotifications.containsKey(notificationId)) {
                pendingNotifications.remove(notificationId);
                notificationSink.removeDialog(notificationId);
            }
        }
    }

    public final void sync() {
        logger.verbose(getClass().getSimpleName() + "\tUserNotificationChannel - sync");
        // handleNotifications runs through the done callback of the returned result, so dialogs
        // appear only once that result completes, not necessarily before sync returns.
        userNotificationSource.getUserNotifications().done(this::handleNotifications);
    }

    @Override
    public void onStart(Service service) {
    }

    @Override
    public void onUpdate(Service service, List<UserNotification> list, List<String> notificationIds) {
        logger.verbose(getClass().getSimpleName() + "\tUserNotificationChannel - onUpdate");
        // Removals run before additions, so an id that appears in both lists is removed from the
        // map and then shown again as a new dialog.
        removeNotifications(notificationIds);
        handleNotifications(list);
    }

    @Override
    public void onComplete(Service service, List<UserNotification> list) {
        // The completed list is only logged, not shown; dialogs are added only through onUpdate
        // and sync.
        logger.verbose(getClass().getSimpleName() + "\tUserNotificationChannel - onComplete");
    }

    @Override
    public void onError(Service service, com.fensatia.sdk.Error error) {
        // Errors are logged at info level and leave pendingNotifications unchanged.
        logger.info("Error received while trying to sync UserNotifications: " + error);
    }

    /**
     * Gson target for one element of the choices JSON array: caption becomes the button text and
     * result becomes the dialog action.
     */
    public static class Choice {
        @SerializedName("caption")
        public String caption;
        @SerializedName("result")
        public ActivityDialogAction action;
    }

    /**
     * Copies caption and action as they are, so a null from a missing JSON field is passed through
     * to DialogResult.
     */
    public static void addChoice(List<DialogResult> list, Choice choice) {
        list.add(new DialogResult(choice.caption, choice.action));
    }

}
