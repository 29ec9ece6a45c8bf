/*
 * Registers message handlers on the bus when constructed, and each handler forwards the request to
 * NotificationHandler. The handler comes from a Provider and is fetched with get() each time a
 * message arrives, not at registration. One handler reacts to lifecycle changes. Three are keyed
 * by message name and return the handler's deferred results, mapped into reply types.
 */
package ch.app

import ch.clx.map.app.ActivityLifecycleEnum
import ch.clx.map.notification.ClxMessagingService
import ch.clx.map.notification.NotificationAuthorizationState
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class MessageHandlerRegistrar @Inject constructor(
    bus: MessageRegistrar, private val notificationService: Provider<NotificationHandler>
) : Plugin {
    
    init {
        bus.register(MessageHandler(ActivityLifecycleChangedMessage::class.java) { message ->
          val event: ActivityLifecycleChangedMessage = message as ActivityLifecycleChangedMessage
          // Only RESUMED events act here: first the permission prompt, then the resumed activity's
          // intent is handed over.
          if (event.activityLifecycleEnum == ActivityLifecycleEnum.RESUMED) {
            notificationService.get().promptPermissionIfNeeded()
            notificationService.get().handleIntent(event.activity.intent)
          }
        })

        // The token is wrapped in a ValueHolder even when it is null.
        bus.registerHandler("GetDeviceTokenMessage", GetDeviceTokenMessage::class) {
          notificationService.get().fetchFcmToken()
              .thenMap { deviceToken: String? -> ValueHolder(deviceToken) }
        }
      
        bus.registerHandler("NotificationAuthorizationStateMessage", NotificationAuthorizationStateMessage::class) {
          notificationService.get().getPermissionState()
              .thenMap { notificationAuthorizationState: NotificationAuthorizationState ->
                NotificationAuthorizationEvent(
                    notificationAuthorizationState
                )
              }
        }
      
        bus.registerHandler("RequestNotificationPermissionMessage", RequestNotificationPermissionMessage::class) {
          notificationService.get().requestNotificationAuthorization()
        }

        // This runs once, after all the handlers above are registered.
        ClxMessagingService.requestInit()
    }
}
