package ch.app

import javax.inject.Provider

class ThirdPartyLaunchHandler(private val thirdPartyApplicationLauncher: Provider<EventTracker>) : ValueCallback2<Message2> {
   override fun invoke(message: Message2) {
      // Throws ClassCastException if this handler receives any other message type.
      val application = message as OpenThirdPartyApplication
      thirdPartyApplicationLauncher.get().launchApplication(application.applicationName, application.payload)
   }
}
