package ch.app

import javax.inject.Provider

class ThirdPartyLaunchHandler(private val thirdPartyApplicationLauncher: Provider<EventTracker>) : ValueCallback2<OpenThirdPartyApplication> {
   override fun invoke(message: OpenThirdPartyApplication) {
      // Throws ClassCastException if this handler receives any other message type.
      val application = message as OpenThirdPartyApplication
      thirdPartyApplicationLauncher.get().launch(application.applicationName, application.payload)
   }
}
