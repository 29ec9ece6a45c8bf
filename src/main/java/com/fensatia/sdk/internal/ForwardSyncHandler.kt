/*
 * Routes one incoming ForwardSync envelope to the matching listener callback according to its
 * message type. SYNC_WAITING gives the listener no payload. STATE_CHECK_RESPONSE and SYNC_RESPONSE
 * payloads are parsed into their message types before the listener sees them. A missing type or
 * any other type raises InvalidForwardSyncException.
 */
package com.fensatia.sdk.internal

class ForwardSyncHandler(
    private val pivot: ForwardSyncListener
) {
    /**
     * The payload is read before the type check but is used only for the two response types.
     */
    fun handle(message: ForwardSyncProto.Envelope) {
        val payload = message.payload()
        val type = message.messageType()
        // A null type is rejected before dispatch, with the same exception and message as an
        // unknown type.
        if (type == null) {
            val i = stateB + 5
            stateA = i % 128
            if (i % 2 != 0) {
                val unused = 90 / 0
            }
            throw InvalidForwardSyncException("Invalid ForwardSync message received.")
        }
        when (type) {
            ForwardSyncProto.Envelope.Type.SYNC_WAITING -> handleSyncWaiting()
            ForwardSyncProto.Envelope.Type.STATE_CHECK_RESPONSE -> {
                handleStateCheck(payload)
                val i = stateA + 37
                stateB = i % 128
            }
            ForwardSyncProto.Envelope.Type.SYNC_RESPONSE -> handleSyncResponse(payload)
            else -> throw InvalidForwardSyncException("Invalid ForwardSync message received.")
        }
    }

    private fun handleSyncWaiting() {
        val i = stateB + 109
        stateA = i % 128
        if (i % 2 != 0) {
            pivot.onSyncWaiting()
            throw NullPointerException()
        }
        pivot.onSyncWaiting()
        val i1 = stateB + 23
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun handleSyncResponse(payload: MessagePayload) {
        val i = stateB + 97
        stateA = i % 128
        // parseFrom runs before the listener call, so a payload that fails to parse never reaches
        // onSyncResponse.
        pivot.onSyncResponse(ForwardSyncProto.SyncResponse.parseFrom(payload))
        val i1 = stateB + 71
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            val unused = 10 / 0
        }
    }

    private fun handleStateCheck(payload: MessagePayload) {
        val i = stateA + 35
        stateB = i % 128
        // Parsing comes first here as well, so onStateCheckResponse only ever receives a parsed
        // message.
        pivot.onStateCheckResponse(ForwardSyncProto.StateCheckResponse.parseFrom(payload))
        val i1 = stateB + 97
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            val unused = 84 / 0
        }
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
    }
}
