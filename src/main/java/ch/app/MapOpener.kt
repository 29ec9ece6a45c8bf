/*
 * Shows the OTP entry fragment on the current activity, passing translations, the auth service and
 * theme colours, and returns the fragment's promise chain.
 */
package ch.app

import androidx.fragment.app.FragmentActivity
import ch.clx.map.core.MapError
import javax.inject.Inject

class MapOpener @Inject constructor(private val activityProvider: ActivityHolder, private val translationProvider: ConfigStore, private val secureChannel: AuthService, private val designProvider: ThemeColors) : ResultSource {

	override fun showOtpEntry(): PromiseChain<EmptyResultMessage> {
		// A missing activity, or one that is not a FragmentActivity, yields an already-rejected
		// promise instead of a thrown exception.
		val currentActivity = activityProvider.activity as? FragmentActivity ?: return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE)
		return OtpEntryFragment.show(currentActivity, translationProvider, secureChannel, designProvider)
	}
}
