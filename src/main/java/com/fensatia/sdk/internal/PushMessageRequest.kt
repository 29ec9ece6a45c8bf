/*
 * Data class pairing a push message with the callback to use for it.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.push.PushMessage
import com.fensatia.sdk.push.PushMessageServiceCallback

data class PushMessageRequest(val message: PushMessage, val callback: PushMessageServiceCallback)
