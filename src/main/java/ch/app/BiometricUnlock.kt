package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Auto-login state of the running app: enabled once a deep link has arrived, active when the app
 * was launched from a notification.
 */
@Singleton
class BiometricUnlock @Inject constructor() : ToggleState {

    @Volatile
    private var active = false

    @Volatile
    private var enabled = false

    override fun isActive(): Boolean = active

    override fun setActive(active: Boolean) {
        this.active = active
    }

    override fun isEnabled(): Boolean = enabled

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun observeEnabled(): PromiseChain<Boolean> = DeferredPromise.resolved(enabled)
}
