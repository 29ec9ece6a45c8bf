/*
 * Handles presence attestation requests for one service in the order validate, sign, build, send.
 * A validation error stops the request before any signing happens. The request bytes are signed
 * with SHA-256 and wrapped in an RS256 message, which is sent with the request descriptor; the
 * transport reports its outcome through an anonymous callback. Both success and failure reach the
 * caller's callback through the executor, and every failure is logged first.
 */
package com.fensatia.sdk.internal

import android.util.Log
import com.fensatia.sdk.Service
import com.fensatia.sdk.attestation.AttestationCallback
import com.fensatia.sdk.attestation.AttestationRequest
import com.fensatia.sdk.attestation.AttestationService

class PresenceAttestationService(
    private val service: Service,
    private val transport: PresenceAttestationPort,
    private val requestHandler: RequestValidator,
    private val executor: TaskExecutor,
    private val signer: Signer,
    private val messageBuilder: MessageBuilder
) : AttestationService {

    override fun presenceAttestationRequest(request: AttestationRequest, callback: AttestationCallback) {
        // A non-null result is the error to report; null means the request may go ahead.
        val requestError = requestHandler.validate(request)
        if (requestError != null) {
            failWith(callback, requestError)
            return
        }
        try {
            val signature = signer.sign(HashAlgorithm.SHA256, request.byteRepresentation)
            val message = messageBuilder.build(
                    SignatureAlgorithm.RS256,
                    HashAlgorithm.SHA256,
                    signature
            )
            transport.send(message, request.descriptor, object : PresenceAttestationCallback {
                override fun onSuccess() {
                    succeed(callback)
                }

                override fun onError(e: com.fensatia.sdk.Error) {
                    reportError(this@PresenceAttestationService, callback, e)
                }
            })
        } catch (e: Exception) {
            SdkLog.log(Log.ERROR, e.message)
            // Exceptions from signing, building or sending become SDK errors; only the general
            // case also carries the exception's message.
            val error = when (e) {
                is CertificateUnavailableException ->
                    com.fensatia.sdk.Error.CERTIFICATE_UNAVAILABLE
                is SignatureCreationException -> com.fensatia.sdk.Error.PRESENCE_ATTESTATION_SIGNATURE_CREATION_FAILURE
                else -> com.fensatia.sdk.Error.PRESENCE_ATTESTATION_GENERAL.also { it.setMessage(e.message) }
            }
            failWith(callback, error)
        }
    }

    private fun failWith(callback: AttestationCallback, error: com.fensatia.sdk.Error) {
        // Sends validation and exception failures down the same log-then-execute path that
        // transport errors use.
        reportError(this, callback, error)
    }

    private fun succeed(callback: AttestationCallback) {
        executor.execute { deliverSuccess(callback, this) }
    }

    companion object {
        private fun deliverSuccess(callback: AttestationCallback, attestationService: PresenceAttestationService) {
            callback.onSuccess(attestationService.service)
        }

        // Logs the error and hands it to the callback on the executor.
        private fun reportError(
                attestationService: PresenceAttestationService,
                callback: AttestationCallback,
                error: com.fensatia.sdk.Error
        ) {
            SdkLog.log(Log.ERROR, error.toString())
            // Delivery is queued on the same executor as success, so both kinds of outcome reach
            // the callback the same way.
            attestationService.executor.execute { deliverError(callback, attestationService, error) }
        }

        private fun deliverError(
                callback: AttestationCallback,
                attestationService: PresenceAttestationService,
                e: com.fensatia.sdk.Error
        ) {
            callback.onError(attestationService.service, e)
        }
    }
}
