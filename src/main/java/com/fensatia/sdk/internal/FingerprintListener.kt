/*
 * Handles an enrolment request by fetching its challenges and signing challenges through the
 * requester. It then builds a Transakt from the request, the current registration and device info.
 * A NotifyListener task runs on the service's session only after notifier.connect succeeds. A
 * connect error is only logged.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.callback.ConnectCallback

internal class FingerprintListener(
    private val requester: ChallengeRequester,
    private val responses: RegistrationStore,
    private val connections: ConnectionListener,
    private val notifier: Connector
) : EnrolmentHandler {
    override fun handle(request: EnrolmentRequest, serviceId: String) {
        // The session is looked up once here and captured by the callback below.
        val listener = connections.sessionFor(serviceId)
        requester.request(request.challengeIds(), request.signingChallengeIds(), request.requestOptions()) {
            challenges, signingChallenges ->
            sendRequest(request, challenges, signingChallenges, listener)
        }
    }

    private fun sendRequest(request: EnrolmentRequest, challenges: Map<String, Transakt.Challenge>,
                            signingChallenges: Map<String, Transakt.Challenge>, receiver: ServiceSession
    ) {
        Transakt().apply {
            category = request.category()
            // The result of dispatch is cast to String, so any other type throws
            // ClassCastException.
            reference = EnrolmentRequest.dispatch(arrayOf<Any>(request), 360921163, -360921163,
                System.identityHashCode(request)) as String
            // The id is null when no registration is stored. current() is read again for
            // deviceInfo.
            registrationId = responses.current()?.id
            payload = request.payload()
            // seconds since the epoch
            timestamp = System.currentTimeMillis() / 1000L
            this.challenges = challenges
            this.signingChallenges = signingChallenges
            deviceInfo = DeviceInfo(responses.current(), DeviceInfoProvider())
            // The Transakt is fully populated before connect, so the callback captures the
            // finished object.
            notifier.connect(createCallback(receiver, this))
        }
    }

    companion object {
        private fun createCallback(receiver: ServiceSession,
                                   transakt: Transakt):ConnectCallback {
            return object : ConnectCallback{
                override fun onError(e: Error?) {
                    SdkLog.log(android.util.Log.ERROR, e.toString())
                }

                override fun onSuccess() {
                    receiver.newTaskChain().add(NotifyListener(receiver, transakt, NotifyResponseParser()))
                        .run()
                }
            }
        }
    }
}
