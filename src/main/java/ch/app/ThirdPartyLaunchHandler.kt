/*
 * Passes each OpenThirdPartyApplication message's application name and payload to launch on the
 * EventTracker, which it gets from the provider on every call.
 */
package ch.app

import javax.inject.Provider

class ThirdPartyLaunchHandler(private val thirdPartyApplicationLauncher: Provider<EventTracker>) : ValueCallback2<OpenThirdPartyApplication> {
   override fun invoke(message: OpenThirdPartyApplication) {
      thirdPartyApplicationLauncher.get().launch(message.applicationName, message.payload)
   }
}
