/*
 * Answers status questions about a service's looked-up record; isExpired and hasChallenge both
 * return true when lookup throws LookupException or the record lacks its key or challenge.
 */
package com.fensatia.sdk.internal

import java.nio.ByteBuffer

internal class ServiceStatusChecker(
    private val filter: TouchableFilter,
    private val clock: ExpiryClock,
    private val lookup: ServiceLookup,
) : ServiceStatus {
    override fun isFiltered(touchables: Touchables): Boolean {
        return filter.accepts(touchables)
    }

    override fun isExpired(serviceId: String) =
        try {
            val services = lookup.find(serviceId)
            // Only records with id 1 expire by date, once the clock's now is after their expiry.
            !hasKeyAndChallenge(services) ||
                (hasDefaultId(services) && clock.now().after(clock.expiryOf(services)))
        } catch (e: LookupException) {
            true
        }

    override fun hasChallenge(serviceId: String) =
        try {
            val services = lookup.find(serviceId)
            // Records with other ids need the challenge's first eight bytes, read big-endian as a
            // long, to be at least 10.
            !hasKeyAndChallenge(services) ||
                (hasNonDefaultId(services) && ByteBuffer.wrap(services.challenge).long >= 10L)
        } catch (e: LookupException) {
            true
        }

    private fun hasKeyAndChallenge(services: ServiceRecord) = services.key != null && services.challenge != null

    companion object {
        private fun hasDefaultId(services: ServiceRecord) = services.id == 1

        private fun hasNonDefaultId(services: ServiceRecord) = services.id != 1
    }
}
