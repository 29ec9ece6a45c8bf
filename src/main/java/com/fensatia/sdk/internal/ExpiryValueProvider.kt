/*
 * Gets the expiry by parsing the notification content as a PushProcess each time it is asked.
 */
package com.fensatia.sdk.internal

class ExpiryValueProvider(private val challenge: Messages.Notification) : ExpiryReader {
    override fun expiry(): Long {
        val challengeDetails = CallToActionProto.PushProcess.parseFrom(challenge.content)
        return challengeDetails.expiry
    }
}
