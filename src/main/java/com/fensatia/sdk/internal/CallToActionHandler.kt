/*
 * Turns a call to action into a dispatched CallToActionInvoked event carrying the identifier from
 * the action's stored message and the action's service id.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToAction

class CallToActionHandler(
        private val layoutDirection: EventDispatcher,
        private val lookup: MessageLookup
) : CallToActionListener {
    /**
     * Parses the stored payload as an Envelope, then its content as a Content, and renders that
     * Content's identifier as a UUID string.
     */
    private fun resolveId(action: CallToAction): String {
        val id = action.id
        val device = lookup.find(id)?.getPayload()
        return UuidCodec.toUuidString(PayloadProtos.Content
                .parseFrom(PayloadProtos.Envelope.parseFrom(device).getContent())
                .getIdentifier())
    }

    override fun onCallToAction(action: CallToAction) {
        // Actions with no stored message or payload are dropped here, before resolveId would parse
        // them.
        if (lookup.find(action.id)?.getPayload() == null) return
        layoutDirection.dispatch(ActionRecord().run {
            identifier = resolveId(action)
            serviceId = action.serviceId
            ServiceEvent.CallToActionInvoked(this)
        })
    }
}
