package ch.app

import android.content.Intent

import javax.inject.Inject

class PushIntentHandler @Inject constructor(
    val messenger: Messenger
) : IntentListener {

    override fun onIntentReceived(intent: Intent) {
        // Only whether the notification id exists matters; its value is dropped.
        val hasNotificationId =
            intent.extras?.getString(NotificationExtras.NOTIFICATION_ID_EXTRA) != null
        // Forwarded unchanged and may be null.
        val pushId = intent.extras?.getString(NotificationExtras.PUSH_ID_KEY)

        // Launched from a notification when either a notification id or a push id is present
        this.messenger.request(LaunchedFromNotificationMessage(hasNotificationId || pushId != null, pushId))
    }
}
