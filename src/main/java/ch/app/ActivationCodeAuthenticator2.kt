/*
 * Answers activation-code verification by showing ActivationCodeFragment over the held activity
 * and returning the fragment's promise of the entered string.
 */
package ch.app

import androidx.fragment.app.FragmentActivity
import ch.clx.map.activation_code_authenticator.ActivationCodeStatus
import javax.inject.Inject

class ActivationCodeAuthenticator2 @Inject constructor(
    private val activityProvider: ActivityHolder
) : ActivationCodeVerifier {
    override fun verify(requestActiveCodeMessage: ActivationCodeStatus?, pushTanEnabled: Boolean): PromiseChain<String> =
        ActivationCodeFragment.show(activityProvider.activity as FragmentActivity, requestActiveCodeMessage)
}
