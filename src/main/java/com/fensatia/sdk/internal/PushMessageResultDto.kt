/*
 * Holds a push message type and its service, exposing both through PushMessageServiceResult
 * getters; equality compares both values.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.push.PushMessageServiceResult
import com.fensatia.sdk.push.PushMessageType

data class PushMessageResultDto(private val type: PushMessageType, private val service: Service) :
    PushMessageServiceResult {
    override fun getService(): Service = service

    override fun getType(): PushMessageType = type
}
