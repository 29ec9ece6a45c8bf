/*
 * Assembles an attestation service on demand from the connection, key and foreground collaborators
 * it is given. createService builds a fresh result store, token source, request encoder and
 * response parser, and wires them into a device attestation provider. It then combines that
 * provider with a message sender and a connection guard into a DefaultAttestationService.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.attestation.AttestationService

class AttestationFactory(
    private val service: Service,
    private val content: ConnectionStateMachine,
    private val sensitive: ConnectionApi,
    private val keyProvider: AttestationKeyProvider,
    private val foreground: ForegroundMonitor
) : AttestationServiceProvider {
    /**
     * Each call creates new collaborators, so two services built by one factory do not share a
     * result store or token source.
     */
    override fun createService(): AttestationService {
        val resultStore = AttestationResultStore()
        val tokenSource = AttestationTokenSource()
        val requestEncoder = AttestationRequestEncoder()
        val responseParser = AttestationResponseParser()
        val attestationProvider = DeviceAttestationProvider(
            keyProvider,
            tokenSource,
            requestEncoder,
            responseParser
        )
        // The push-result wrapper is built around the same state machine that was passed to the
        // constructor as content.
        val messageSender = AttestationMessageSender(service, PushMessageServiceResult(content))
        val connectionGuard = AttestationConnectionGuard(service, sensitive)
        val attestationService = DefaultAttestationService(
            service,
            connectionGuard,
            messageSender,
            foreground,
            resultStore,
            attestationProvider
        )
        counterA = (counterB + 47) % 128
        return attestationService
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
