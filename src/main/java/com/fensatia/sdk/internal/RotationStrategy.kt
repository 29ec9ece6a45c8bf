/*
 * Call-to-action messages get a RotationTimer, user notifications a NotificationTimeSource, and
 * every other kind a DefaultTimeSource.
 */
package com.fensatia.sdk.internal

class RotationStrategy : TimeSourceFactory {
    override fun create(kind: MessageProtos.Kind, challenge: MessageProtos.Message): TimeSource {
        return when (kind) {
            MessageProtos.Kind.CALL_TO_ACTION -> RotationTimer(challenge)
            MessageProtos.Kind.USER_NOTIFICATION -> NotificationTimeSource(challenge)
            else -> DefaultTimeSource()
        }
    }
}
