package ch.app

import ch.clx.map.device_authenticator.BindingAuthenticatorBase
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Registers every PushTAN bus handler once, at construction. Services are reached through
 * providers, so each is resolved only when a handler runs.
 */
@Singleton
class PushTanMessageRegistrar @Inject constructor(
    bus: MessageRegistrar,
    notificationService: Provider<NotificationHandler>,
    private val emCertRenewalService: Provider<EmCertSource>,
    private val otpDialogService: Provider<ResultSource>,
    private val pushTANAuthenticator: Provider<KeyManager>
) : Plugin {
    var activeOtpDialogService: ResultSource? = null
        private set

    init {

        bus.register("PushTANAuthenticationMessage", PushTanAuthenticationMessage::class) { message ->
            pushTANAuthenticator.get().authenticate(message.jwt).thenMap(::JwtMessage)
        }

        bus.register("PushTANActivationMessage", PushTanActivationMessage::class) { message ->
            pushTANAuthenticator.get().activate(message.jwt).thenMap(::JwtMessage)
        }

        bus.register("PushTANAuthenticatorHasBindingMessage", PushTanHasBindingMessage::class) {
            // Answers at once with the current binding state, wrapped in an already resolved
            // promise.
            Promise.resolved(ValueHolder(pushTANAuthenticator.get().isReady()))
        }

        bus.register("PushTANUpdateEmCertMessage", PushTANUpdateEmCertMessage::class) { message ->
            emCertRenewalService.get().updateEmCert(message.jwt).thenMap(::JwtMessage)
        }

        bus.register("PushTANHasEmCertChangedMessage", PushTanCertChangedEvent::class) {
            // Checking for an emCert change needs an activated device. Otherwise the request is
            // rejected with DEVICE_NOT_ACTIVATED and the renewal service is never called.
            if (pushTANAuthenticator.get().isReady()) {
                emCertRenewalService.get().hasEmCertChanged().thenMap(::ChangedStateMessage)
            } else {
                Promise.rejected(BindingAuthenticatorBase.InternalError.DEVICE_NOT_ACTIVATED)!!
            }
        }

        bus.register("PushTANCommitEmCertUpdateMessage", PushTanCommitEmCertUpdateMessage::class) {
            emCertRenewalService.get().commitUpdateEmCert().thenMap(CommitEmCertUpdateMapper)
        }

        bus.register("PushTANAuthenticatorGetBindingsMessage", GetBindingsMessage::class) {
            yield(BindingsMessage(pushTANAuthenticator.get().bindings))
        }

        // Deleting the bindings is a plain event without a response
        bus.register(MessageHandler(DeleteBindingsRequest::class.java) {
            pushTANAuthenticator.get().reset()
        })

        bus.register("PushTANGetEmCertIdMessage", PushTANGetEmCertIdMessage::class) {
            yield(ValueHolder(emCertRenewalService.get().getEmCertId()))
        }

        bus.register("PushTANGenerateOTPMessage", PushTanGenerateOtpMessage::class) {
            otpDialogService.get().generateOtp()
        }

        // Refreshes notifications at startup only when the authenticator already holds a binding.
        if (pushTANAuthenticator.get().isReady()) notificationService.get().refresh()
    }

    fun updateOtpDialogService(otpDialogService: ResultSource) {
        activeOtpDialogService = otpDialogService
    }

}
