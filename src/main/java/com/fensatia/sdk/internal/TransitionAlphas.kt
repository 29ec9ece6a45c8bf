/*
 * Routes pushes to handlers from a fixed, ordered list. find returns the first handler that
 * accepts a message type and throws NoHandlerException naming the type when none does. dispatch
 * decodes the push into an envelope and hands it to every handler that accepts its type, not just
 * the first.
 */
package com.fensatia.sdk.internal

class TransitionAlphas(private val alphas: List<PushHandler>) {

    fun find(type: Messages.MessageType): PushHandler {
        val i = seqA + 99
        seqB = i % 128
        if (i % 2 != 0) {
            alphas.iterator()
            throw NullPointerException()
        }
        for (alpha in alphas) {
            if (alpha.canHandle(type)) {
                return alpha
            }
            val i1 = seqA + 65
            seqB = i1 % 128
            i1 % 2
        }
        throw NoHandlerException(type.toString())
    }

    fun dispatch(listener: IncomingPush) {
        val envelope = PushEnvelopes.fromPush(listener)
        val type = envelope.getType()
        // Unlike find, a push whose type no handler accepts is silently ignored here.
        for (alpha in alphas) {
            val i = seqB + 83
            seqA = i % 128
            i % 2
            if (alpha.canHandle(type)) {
                val i2 = seqB + 3
                seqA = i2 % 128
                if (i2 % 2 == 0) {
                    alpha.handle(envelope)
                    val intNullable = 45 / 0
                    continue
                }
                alpha.handle(envelope)
            }
        }
    }

    private companion object {
        private var seqA = 1
        private var seqB = 0
    }
}
