/*
 * Registers its listeners on the auth service once, at construction, so that incoming
 * authentication events and user notifications are routed onward. It also stores an optional
 * layout factory for later use.
 */
package ch.app

import com.fensatia.sdk.Auth
import com.fensatia.sdk.Service
import com.fensatia.sdk.listener.AuthListener
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Helper class to watch and handle incoming Authentication requests
 */
@Singleton
class PushNotificationManager @Inject constructor(
	appContext: AuthService,
	userNotificationChannel: UserNotificationListener,
    userNotificationFCMChannel: PushNotificationListener,
	private val authNotificationChannel: Provider<AuthEventListener>
): Plugin
{

	// Stays null until setCustomPushTANNotificationLayoutFactory is called, and only that method
	// can set it.
	var pushTanLayoutFactory: SizeProvider? = null
		private set

	init
	{
		// Each event fetches the AuthEventListener through the provider, so that listener is
		// resolved only when an event arrives, not at construction.
		appContext.addListener(object : AuthListener
		{
            override fun onAuthReceived(service: Service, auth: Auth)
            {
				authNotificationChannel.get().onAuthReceived(service, auth)
			}

			override fun onOfflineAuthReceived(service: Service, auth: Auth)
			{
				authNotificationChannel.get().onOfflineAuthReceived(service, auth)
			}

		})
        appContext.addListener(userNotificationFCMChannel)
        appContext.addListener(userNotificationChannel)
    }

	fun setCustomPushTANNotificationLayoutFactory(customPushTANNotificationLayoutFactory: SizeProvider)
	{
		pushTanLayoutFactory = customPushTANNotificationLayoutFactory
	}

}
