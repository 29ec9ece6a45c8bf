/*
 * Maps a received push to its public message type by parsing the payload data as a PushEnvelope
 * and reading its type. Only user notifications and calls to action are supported. Any other type,
 * including null, throws UnsupportedPushTypeException, and a payload that fails to parse throws
 * from parseFrom.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.push.PushMessageType

class WindowTokenResolver : PushTypeResolver {
    override fun resolve(multifactor: PushPayloads.Received): PushMessageType {
        val type = Messages.PushEnvelope.parseFrom(multifactor.getData()).getType()
        if (type == null) {
            val i = seqB + 75
            seqA = i % 128
            i % 2
        } else {
            val i = seqA + 35
            seqB = i % 128
            i % 2
        }
        return when (type) {
            Messages.MessageType.USER_NOTIFICATION -> PushMessageType.USER_NOTIFICATION
            Messages.MessageType.CALL_TO_ACTION -> PushMessageType.CALL_TO_ACTION
            else -> throw UnsupportedPushTypeException()
        }
    }

    private companion object {
        private var seqA = 0
        private var seqB = 1
    }
}
