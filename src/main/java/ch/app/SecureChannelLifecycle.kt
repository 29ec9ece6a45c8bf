/*
 * Connects the AuthService when a ScreenActivity becomes active and disconnects it when no
 * activity is active. The service is obtained from the provider on each message.
 */
package ch.app

import android.app.Activity
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Connects and disconnects the [AuthService] as the active activity changes.
 */
@Singleton
class SecureChannelLifecycle @Inject constructor(
    bus: MessageRegistrar,
    private val secureChannel: Provider<AuthService>,
) : Plugin {
    init {
        bus.register(MessageHandler(ActivityLifecycleChangedMessage::class.java) { message ->
            val newActiveActivity: Activity? = message.activity
            // Any other non-null activity leaves the connection unchanged.
            if (newActiveActivity is ScreenActivity) {
                secureChannel.get().connect()
            } else if (newActiveActivity == null) {
                secureChannel.get().disconnect()
            }
        })
    }
}
