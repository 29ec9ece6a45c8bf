/*
 * Registers two bridge actions at construction. OpenThirdPartyApplication messages go to
 * ThirdPartyLaunchHandler, and callNumber actions open the phone dialer prefilled with the
 * payload's tel value. ACTION_DIAL only fills in the dialer, so the user still has to start the
 * call.
 */
package ch.app

import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Dial a number using the native phone dialer.
 */
@Singleton
class DialNumberHandler @Inject constructor(
   messageListener: MessageListener,
   messageRegistrar: MessageRegistrar,
   activityProvider: Provider<ActivityHolder>,
   logger: Provider<Logger2>,
   thirdPartyApplicationLauncher: Provider<EventTracker>,
) : Plugin {

   init {
      messageRegistrar.registerType("OpenThirdPartyApplication", OpenThirdPartyApplication::class.java)
      messageRegistrar.register(
         MessageHandler(
            OpenThirdPartyApplication::class.java,
            ThirdPartyLaunchHandler(thirdPartyApplicationLauncher)
         )
      )

      fun dialNumber(message: MapAction) {
         // A missing or non-string tel is logged at debug level and the action is dropped.
         val phoneNumber = (message.payload["tel"] as? String) ?: run {
            logger.get().debug("callNumber action does not have a tel in the payload. Ignoring...")
            return
         }
         val dialIntent =
            Intent(
               /* action = */ Intent.ACTION_DIAL,
               /* uri = */ Uri.parse("tel:$phoneNumber")
            )
         // If no activity is held, the intent is never started.
         activityProvider.get().activity?.startActivity(dialIntent)
      }

      messageListener.register("callNumber", ::dialNumber)
   }

}
