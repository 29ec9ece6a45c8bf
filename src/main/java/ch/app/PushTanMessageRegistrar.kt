/*
 * Connects PushTAN bus messages to handlers that call the key manager, the EmCert source or the
 * result source. Each handler fetches its service from the Provider only when its message arrives.
 * Every handler is registered in the constructor, so all of them exist once the singleton is
 * built. Most handlers return a DeferredPromise whose result is mapped into a reply message.
 * Construction also asks the notification handler for an FCM token if the key manager is already
 * ready.
 */
package ch.app

import ch.clx.map.device_authenticator.BindingAuthenticatorBase
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class PushTanMessageRegistrar @Inject constructor(
    bus: MessageRegistrar,
    notificationService: Provider<NotificationHandler>,
    private val emCertRenewalService: Provider<EmCertSource>,
    private val otpDialogService: Provider<ResultSource>,
    private val pushTANAuthenticator: Provider<KeyManager>
) : Plugin {
    /**
     * Holds the ResultSource last passed to updateOtpDialogService and stays null until then. The
     * GenerateOTP handler uses the injected provider, not this field.
     */
    var activeOtpDialogService: ResultSource? = null
        private set

    init {

        bus.registerHandler("PushTANAuthenticationMessage", PushTanAuthenticationMessage::class) { message ->
            pushTANAuthenticator.get().authenticate(message.jwt).mapResult(::JwtMessage)
        }

        bus.registerHandler("PushTANActivationMessage", PushTanActivationMessage::class) { message ->
            pushTANAuthenticator.get().activate(message.jwt).mapResult(::JwtMessage)
        }

        // Replies at once with an already resolved promise that wraps the readiness flag at the
        // moment of the call.
        bus.registerHandler("PushTANAuthenticatorHasBindingMessage", PushTanHasBindingMessage::class) {
            DeferredPromise.resolved(ValueHolder(pushTANAuthenticator.get().isReady()))
        }

        bus.registerHandler("PushTANUpdateEmCertMessage", PushTANUpdateEmCertMessage::class) { message ->
            emCertRenewalService.get().updateEmCert(message.jwt).mapResult(::JwtMessage)
        }

        // Checks readiness first. If the device is not ready, the reply is a rejected promise
        // carrying DEVICE_NOT_ACTIVATED and verifyEmCert is never called.
        bus.registerHandler("PushTANHasEmCertChangedMessage", PushTanCertChangedEvent::class) {
            if (pushTANAuthenticator.get().isReady()) {
                emCertRenewalService.get().verifyEmCert().mapResult(::ChangedStateMessage)
            } else {
                DeferredPromise.rejected(BindingAuthenticatorBase.InternalError.DEVICE_NOT_ACTIVATED)
            }
        }

        // Whatever refresh returns, the reply becomes a new empty message through
        // CommitEmCertUpdateMapper.
        bus.registerHandler("PushTANCommitEmCertUpdateMessage", PushTanCommitEmCertUpdateMessage::class) {
            emCertRenewalService.get().refresh().mapResult(CommitEmCertUpdateMapper)
        }

        bus.registerHandler("PushTANAuthenticatorGetBindingsMessage", GetBindingsMessage::class) {
            DeferredPromise.resolved(BindingsMessage(pushTANAuthenticator.get().listAliases()))
        }

        // Deleting the bindings is a plain event without a response
        bus.register(MessageHandler(DeleteBindingsRequest::class.java) {
            pushTANAuthenticator.get().reset()
        })

        bus.registerHandler("PushTANGetEmCertIdMessage", PushTANGetEmCertIdMessage::class) {
            DeferredPromise.resolved(ValueHolder(emCertRenewalService.get().getEmCertId()))
        }

        // Passes on the promise from showOtpEntry as it is, with no result mapping.
        bus.registerHandler("PushTANGenerateOTPMessage", PushTanGenerateOtpMessage::class) {
            otpDialogService.get().showOtpEntry()
        }

        // Runs only once, during construction. A key manager that becomes ready later does not
        // start a token fetch from here.
        if (pushTANAuthenticator.get().isReady()) notificationService.get().fetchFcmToken()
    }

    fun updateOtpDialogService(otpDialogService: ResultSource) {
        activeOtpDialogService = otpDialogService
    }

}
