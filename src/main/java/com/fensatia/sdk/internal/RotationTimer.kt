/*
 * Reads the time from the timestamp in the message's payload envelope.
 */
package com.fensatia.sdk.internal

class RotationTimer(private val source: MessageProtos.Message) : TimeSource {
    override fun getTime(): Long =
            PayloadProtos.Envelope.parseFrom(source.getPayload()).getTimestamp()
}
