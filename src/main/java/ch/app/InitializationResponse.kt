/*
 * Pairs a protobuf payload with a session key that may be null.
 */
package ch.app

import com.google.protobuf.MessageOrBuilder

data class InitializationResponse<T : MessageOrBuilder>(
        val payload: T,
        val sessionKey: String?
)
