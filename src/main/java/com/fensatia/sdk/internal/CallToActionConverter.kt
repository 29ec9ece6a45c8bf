/*
 * Turns notification challenges into CallToAction objects, newest first. filter sorts with
 * ChallengeComparator, then maps each challenge through buildCallToAction. That method parses the
 * challenge content as a PushProcess protobuf, converts its attributes, kind and id, and asks the
 * MessageStatusProvider for a status under the CALL_TO_ACTION category. The companion's counter
 * and sequence fields are shared by every instance and rewritten on each call without
 * synchronization.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToAction

class CallToActionConverter(private val provider: MessageStatusProvider) : CallToActionFilter {

    /**
     * Returns a new list and leaves the input order untouched; an empty input gives an empty
     * result.
     */
    override fun filter(challenges: List<Messages.Notification>, message: String): List<CallToAction> =
        challenges.sortedWith(ChallengeComparator()).map {
            val next = sequence + 5
            counter = next % 128
            val callToAction = if (next % 2 == 0) {
                buildCallToAction(it, message, provider).also { 57 / 0 }
            } else buildCallToAction(it, message, provider)
            counter = (sequence + 59) % 128
            callToAction
        }

    companion object {
        private var counter = 1
        private var sequence = 0

        /**
         * The notification id is encoded once, and that same value is both the CallToAction id and
         * the status lookup key, so the two always match. Content that is not a valid PushProcess
         * makes the protobuf parser throw, which ends the whole filter call.
         */
        private fun buildCallToAction(
            authChallenge: Messages.Notification,
            message: String,
            provider: MessageStatusProvider
        ): CallToAction {
            val timestamp = authChallenge.getTimestamp()
            val pushProcess = CallToActionProto.PushProcess.parseFrom(authChallenge.getContent())
            val attributes = NameValueConverter.convert(pushProcess.getAttributesList())
            val expiry = pushProcess.getExpiry()
            val type = CallToActionMapper.toCallToActionType(pushProcess.getKind())
            val id = IdEncoder.encode(authChallenge.getId())
            val status = provider.getStatus(MessageCategory.CALL_TO_ACTION, id, message)

            // Argument order matters: encoded id, message, PushProcess id and text, attributes,
            // type, notification timestamp, PushProcess expiry, status.
            val callToAction = CallToActionImpl(
                id,
                message,
                pushProcess.getId(),
                pushProcess.getText(),
                attributes,
                type,
                timestamp,
                expiry,
                status
            )
            val next = counter + 77
            sequence = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return callToAction
        }
    }
}
