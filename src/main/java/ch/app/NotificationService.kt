/*
 * Connects Firebase Cloud Messaging to Android notifications. Push messages that carry data go to
 * every registered listener, and tokens go to the messenger and the credential registry.
 * Notifications and channels are built, posted and cancelled through the system manager.
 * Permission state comes first from whether notifications are enabled, then from a token fetch, so
 * a fetched token counts as AUTHORIZED. requestNotificationAuthorization passes that state to
 * checkPermission. On DENIED, checkPermission shows a yes/no dialog and then rejects with
 * PERMISSION_DENIED; a yes also opens the app's notification settings.
 */
package ch.app

import android.Manifest
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ch.clx.map.notification.NotificationAuthorizationError
import ch.clx.map.notification.NotificationAuthorizationState
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import javax.inject.Provider

open class NotificationService @Inject constructor(
    private val application: Application,
    private val activityProvider: ActivityHolder,
    private val dialogService: DialogDataSource,
    private val dispatcher: TaskExecutor,
    private val logger: Logger2,
    private val messenger: Messenger,
    private val permissionService: PermissionRequester,
    private val remoteMessageHandlers: Provider<Set<@JvmSuppressWildcards PushMessageListener>>,
    private val serviceAuthentication: MessageRegistry,
    private val translationProvider: ConfigStore,
) : NotificationHandler {

    /**
     * Handles the enabled check, notify and cancel; channels go through the platform
     * NotificationManager instead.
     */
    private val notificationManager = NotificationManagerCompat.from(application)

    // Any received token means that notifications are authorized
    object AuthorizationStateMapper : ((String) -> NotificationAuthorizationState) {
        // The token value is ignored and any string maps to AUTHORIZED; a failed fetch rejects
        // before it gets here.
        override operator fun invoke(stateRawValue: String): NotificationAuthorizationState {
            return NotificationAuthorizationState.AUTHORIZED
        }
    }

    override fun dispatchMessage(context: Context, remoteMessage: RemoteMessage) {
        // A message with no data payload is logged and never reaches the listeners.
        if (remoteMessage.data.isEmpty()) {
            logger.info("Message doesn't have data")
            return
        }

        // The Provider is resolved on each message, so the listener set is fetched per call, and
        // listeners run on the calling thread.
        remoteMessageHandlers.get().forEach { listener ->
            listener.onMessageReceived(context, remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        messenger.request(DeviceTokenMessage(token))
    }

    override fun getPermissionState(): PromiseChain<NotificationAuthorizationState> {
        // Disabled notifications return DENIED at once, without contacting Firebase.
        if (notificationManager.areNotificationsEnabled().not()) {
            return DeferredPromise.resolved(NotificationAuthorizationState.DENIED)
        }

        // Otherwise the result follows the token fetch: success gives AUTHORIZED, failure rejects
        // with REGISTRATION_FAILED.
        return fetchFcmToken().thenMap(AuthorizationStateMapper)
    }

    override fun handleIntent(intent: Intent) {
        // Intents with no action are ignored, and so are those NotificationInfo cannot parse.
        if (intent.action == null) {
            return
        }
        val notificationInfo = NotificationInfo.fromIntent(intent) ?: return
        messenger.request(NotificationIdMessage(notificationInfo.notificationId))
    }

    override fun cancelAllNotifications() {
        notificationManager.cancelAll()
    }

    override fun cancelNotification(tag: String, id: Int) {
        // The tag and id must match those given to showNotification, because Android keys
        // notifications by the pair.
        notificationManager.cancel(tag, id)
    }

    override fun showNotification(tag: String, id: Int, builder: NotificationCompat.Builder) {
        notificationManager.notify(tag, id, builder.build())
    }

    override fun showNotificationById(id: Int, builder: NotificationCompat.Builder) {
        // Posts without a tag, so cancelNotification(tag, id) cannot remove this one.
        notificationManager.notify(id, builder.build())
    }

    override fun requestNotificationAuthorization(): PromiseChain<EmptyResultMessage> {
        val checkPermission = Pipe<NotificationAuthorizationState, EmptyResultMessage> {
            checkPermission(it)
        }
        return getPermissionState().thenChain(checkPermission)
    }

    override fun fetchFcmToken(): PromiseChain<String> {
        // The promise is returned at once and settled later by the Firebase completion listener.
        val response = DeferredPromise<String>()
        val tokenTask = FirebaseMessaging.getInstance().token
        tokenTask.addOnCompleteListener { onFirebaseTokenResult(response, it) }
        return response.promise()
    }

    override fun getGcmSenderId(): String? {
        // Null when the FirebaseOptions resource values are absent.
        return FirebaseOptions.fromResource(application)?.gcmSenderId
    }

    override fun createNotificationBuilder(channelId: String): NotificationCompat.Builder {
        // The launch intent may be null; the flag is only added when it exists.
        val notificationIntent = application.packageManager.getLaunchIntentForPackage(
            application.applicationContext.packageName
        )?.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        // FLAG_IMMUTABLE is required when targeting Android 12 or later, and FLAG_ONE_SHOT lets
        // the intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(
            application,
            0,
            notificationIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Returned unbuilt so callers can add content. Auto-cancel removes the notification on
        // tap, and local-only keeps it off bridged devices.
        return NotificationCompat.Builder(application, channelId)
            .setSmallIcon(AppResources2.DrawableIds.icon)
            .setAutoCancel(true)
            .setOngoing(false)
            .setLocalOnly(true)
            .setSound(defaultSound)
            .setContentIntent(pendingIntent)
    }

    override fun createChannelFromResource(resourceId: Int, importance: Int) {
        // The resource string becomes both the channel id and the visible channel name.
        val channelId = application.getString(resourceId)
        createNotificationChannel(channelId, importance)
    }

    override fun createNotificationChannel(channelId: String, importance: Int) {
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is left as it is, so calling again with another importance has no
        // effect.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            notificationManager.createNotificationChannel(NotificationChannel(channelId, channelId, importance))
        }
    }

    /**
     * Prompts user to enable notifications on Android 13+ if they haven't enabled them yet.
     */
    override fun promptPermissionIfNeeded() {
        // Without a current activity, nothing is prompted.
        val activity = activityProvider.activity ?: return

        // The POST_NOTIFICATIONS runtime permission only exists from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationManager.areNotificationsEnabled()) {
            val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)

            // The system request is made only when no rationale is due; otherwise the method does
            // nothing.
            if (!showRationale) {
                permissionService.requestPermissions(Manifest.permission.POST_NOTIFICATIONS)
                return
            }
        }
    }

    fun openAppNotificationSettings() {
        val activity = activityProvider.activity ?: return
        val intent = Intent()

        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        intent.putExtra("app_uid", activity.applicationInfo.uid)
        activity.startActivity(intent)
    }

    private fun onFirebaseTokenResult(
        response: DeferredPromise<String>,
        task: Task<String>,
    ) {
        // Success needs both a successful task and a non-null token.
        if (task.isSuccessful && task.result != null) {
            val result = task.result
            logger.verbose("${javaClass.simpleName}\tFirebaseInstanceId token received")

            // The token resolves the caller's promise and is also stored as ServiceCredentials in
            // the registry.
            response.resolve(result)
            serviceAuthentication.putMessage(ServiceCredentials(result))
        } else {
            logger.verbose("${javaClass.simpleName}\tGet FirebaseInstanceId token failed")
            response.reject(NotificationAuthorizationError.REGISTRATION_FAILED)
        }
    }

    private fun checkPermission(state: NotificationAuthorizationState): PromiseChain<EmptyResultMessage> {
        val response = DeferredPromise<EmptyResultMessage>()

        if (state == NotificationAuthorizationState.DENIED) {
            // The promise stays pending until the user answers the dialog posted via the
            // dispatcher.
            dispatcher.execute { requestPermission(response) }
        } else {
            response.resolve(EmptyResultMessage())
        }

        return response.promise()
    }

    private fun requestPermission(response: DeferredPromise<EmptyResultMessage>) {
        val title = translationProvider.getValue("Notification", "request_notification_permission_title")
        val message = translationProvider.getValue("Notification", "request_notification_permission_message")

        dialogService.showYesNoDialog(title, message).done {
            onPermissionResult(response, it)
        }
    }

    private fun onPermissionResult(
        response: DeferredPromise<EmptyResultMessage>,
        result: BooleanResult,
    ) {
        // Either answer rejects with PERMISSION_DENIED; a yes also opens the settings screen,
        // whose outcome is not awaited.
        if (result.success) {
            openAppNotificationSettings()
        }

        response.reject(NotificationAuthorizationError.PERMISSION_DENIED)
    }
}
