/*
 * Answers state-check and sync requests by wrapping each request's payload in an Envelope tagged
 * with the matching type and this sender. The envelope is encoded and sent by a SendMessageTask
 * run on the session's task chain. The two handlers share resolve and dispatch and differ only in
 * the envelope type.
 */
package com.fensatia.sdk.internal

internal class AuthHandler
constructor(
    private val receiver: ServiceSession,
    private val resolver: SyncMessages.Sender,
    private val sink: MessageSink,
) : SyncRequestHandler {

    override fun onStateCheck(request: SyncMessages.StateCheckRequest) {
        dispatch(
            SendMessageTask(
                receiver,
                resolve(request.getPayload(), SyncMessages.Envelope.Type.STATE_CHECK_REQUEST),
                sink,
            ),
        )
    }

    override fun onSync(request: SyncMessages.SyncRequest) {
        dispatch(SendMessageTask(receiver, resolve(request.getPayload(), SyncMessages.Envelope.Type.SYNC_REQUEST), sink))
    }

    private fun resolve(
        payload: SyncPayload,
        type: SyncMessages.Envelope.Type
    ) = MessageEncoder
        .encode(
            SyncMessages.Envelope
            .newBuilder()
                .setPayload(payload)
                .setType(type)
                .setSender(resolver)
                .build()
            )

    // Each message gets a newly created chain that holds this single task.
    private fun dispatch(notify: SendMessageTask) {
        receiver
            .newTaskChain()
            .add(notify)
            .run()
    }

}
