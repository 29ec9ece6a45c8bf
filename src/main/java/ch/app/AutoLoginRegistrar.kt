/*
 * A singleton plugin that sets up its message bus wiring in the constructor. Availability requests
 * are answered from the auto-login toggle's enabled state. Notification launches set whether it is
 * active, and deep links switch it on.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AutoLoginRegistrar @Inject constructor(
    messageRegistrar: MessageRegistrar,
    autoLoginService: ToggleState,
): Plugin {

    init {
        messageRegistrar.registerHandler(
            "AutoLoginIsAvailableMessage",
            AutoLoginAvailableMessage::class.java,
            { autoLoginResponse(autoLoginService, it) }
        )

        messageRegistrar.addListener<LaunchedFromNotificationMessage> {
            autoLoginService.setActive(it.value)
        }

        messageRegistrar.addListener<DeepLinkMessage> {
            autoLoginService.setEnabled(true)
        }
    }

    /**
     * The incoming message is ignored; the reply is built from observeEnabled by wrapping each
     * enabled value in a ValueHolder.
     */
    private fun autoLoginResponse(autoLoginService: ToggleState, message: AutoLoginAvailableMessage): PromiseChain<ValueHolder<Boolean?>?> = autoLoginService
        .observeEnabled()
        .thenMap { ValueHolder(it) }
}
