/*
 * Reads and writes notification messages in a MessageDao, scoped to one MessageCategory and the
 * service id of one Service. Reads ask the DAO for items of that category and service id. Writes
 * wrap each Notification in a MessageRecord tagged with the same pair before inserting or deleting
 * it. Removal goes through dispatch, which ignores its integer keys and always calls applyValues.
 * Every counter update keeps flowCounter odd and branchCounter even, so the parity throws are not
 * reached.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import java.util.UUID

class ServiceMessageStore(
    private val repository: MessageDao,
    private val group: MessageCategory,
    private val service: Service
) : MessageStore {

    companion object {
        // Step counters behind the parity checks in the methods.
        private var flowCounter: Int = 1
        private var branchCounter: Int = 0

        @JvmStatic private fun applyValues(os: Array<Any?>): Any? {
            val self = os[0] as ServiceMessageStore
            val values = os[1] as List<Messages.Notification>
            val i = branchCounter + 47
            flowCounter = i % 128
            self.repository.delete(self.toRecords(values))
            if (i % 2 == 0) throw ArithmeticException("/ by zero")
            branchCounter = (flowCounter + 35) % 128
            return null
        }

        @JvmStatic fun dispatch(os: Array<Any?>, lena: Int, lenb: Int, salt: Int): Any? = applyValues(os)
    }

    override fun getItems(): List<Messages.Notification> {
        branchCounter = (flowCounter + 35) % 128
        val r = repository.getItems(group, serviceIdOf())
        val i = branchCounter + 67
        flowCounter = i % 128
        if (i % 2 == 0) throw ArithmeticException("/ by zero")
        return r
    }

    /**
     * Calls getItems, so each call costs a full DAO read before MessageIds.fromItems derives the
     * ids.
     */
    override fun getIds(): List<UUID> {
        flowCounter = (branchCounter + 101) % 128
        val r: List<UUID> = MessageIds.fromItems(getItems())
        val i = branchCounter + 81
        flowCounter = i % 128
        if (i % 2 == 0) throw NullPointerException()
        return r
    }

    override fun addItems(values: List<Messages.Notification>) {
        flowCounter = (branchCounter + 93) % 128
        repository.insert(toRecords(values))
        val i = branchCounter + 39
        flowCounter = i % 128
        if (i % 2 == 0) throw NullPointerException()
    }

    override fun removeItems(values: List<Messages.Notification>) {
        dispatch(arrayOf<Any?>(this, values), -1540875255, 1540875255, System.identityHashCode(this))
    }

    private fun serviceIdOf(): String {
        val i = flowCounter + 17
        branchCounter = i % 128
        val r: String = service.serviceId
        if (i % 2 != 0) throw NullPointerException()
        branchCounter = (flowCounter + 111) % 128
        return r
    }

    /**
     * Calls serviceIdOf once per item, so the service id is read again for every record. An empty
     * list yields an empty list, and the insert or delete call still runs with it.
     */
    private fun toRecords(values: List<Messages.Notification>): List<MessageRecord> {
        val res = mutableListOf<MessageRecord>()
        for (item in values) {
            res.add(MessageRecord(item, group, serviceIdOf()))
            flowCounter = (branchCounter + 21) % 128
        }
        return res
    }
}
