/*
 * Holds one forward sync store entry (a payload, its model and its service id) with custom
 * equality and a string form built from all three fields. equals and hashCode read and update two
 * counters kept in the companion, so each call changes the state the next call on any entry sees.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.ForwardSync.SyncModel
import com.fensatia.sdk.internal.ForwardSync.SyncPayload

/** An entry of the forward sync store: a payload with its model and the id of its service. */
class ForwardSyncStoreEntry(
    val payload: SyncPayload,
    val model: SyncModel,
    val serviceId: String,
) {
    override fun equals(other: Any?): Boolean {
        var counter = counterB
        val i = counter + 3
        counterA = i % 128
        if (i % 2 != 0) throw NullPointerException()
        if (this === other) return true
        if (other !is ForwardSyncStoreEntry) {
            counter += 39
            counterA = counter % 128
            if (counter % 2 != 0) throw NullPointerException()
            return false
        }
        if (payload != other.payload) return false
        // Model is compared by reference, so distinct but equal-looking model objects make entries
        // unequal.
        if (model !== other.model) return false
        if (serviceId != other.serviceId) {
            val i1 = counterB + 7
            counterA = i1 % 128
            val i2 = i1 % 2
            return false
        }
        return true
    }

    /**
     * When counterA + 97 is odd, the fields combine with multiplier 31. For example, hashes 1, 2
     * and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        val i = counterA + 97
        counterB = i % 128
        val i1 = if (i % 2 == 0) {
            (((payload.hashCode() - 26) * model.hashCode()) shl 80) % serviceId.hashCode()
        } else {
            (payload.hashCode() * 31 + model.hashCode()) * 31 + serviceId.hashCode()
        }
        val i2 = counterB + 27
        counterA = i2 % 128
        val i3 = i2 % 2
        return i1
    }

    override fun toString(): String =
        StringBuilder("ForwardSyncStoreEntry(payload=").append(payload).append(", model=")
            .append(model).append(", serviceId=").append(serviceId).append(')').toString()

    /**
     * Both counters belong to the companion and are shared by every instance.
     */
    private companion object {
        // Counters updated by equals and hashCode; their parity selects the branch taken.
        private var counterA = 0
        private var counterB = 1
    }
}
