/*
 * Holds one call-to-action as nine immutable constructor values and serves them through the
 * CallToAction getters, with equals, hashCode and toString built over all nine. getId and
 * getNameValues go through dispatch, which picks idOf or nameValuesOf from two integer keys, while
 * the other getters read their field directly. Every getter also updates two counters shared by
 * all instances, and several throw on a wrong parity, but no write breaks the parities those
 * checks need, so the throws are not reached.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.NameValue
import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.callstoaction.CallToActionType
import com.fensatia.sdk.smartmessage.SmartMessageStatus

class CallToActionImpl(
    private val id: String,
    private val serviceId: String,
    private val title: String,
    private val text: String,
    private val nameValues: List<NameValue>,
    private val type: CallToActionType,
    private val creationTime: Long,
    private val expiryTime: Long,
    private val status: SmartMessageStatus
) : CallToAction {

    /**
     * Each update adds an odd constant to one counter's parity and stores the result, modulo 128,
     * in the other counter. Starting from 1 and 0, this keeps flowCounter odd and branchCounter
     * even across every call on every instance.
     */
    companion object {
        // Step counters behind the parity checks in the accessors.
        private var flowCounter: Int = 1
        private var branchCounter: Int = 0

        /**
         * An even branchCounter makes i odd, so the throw is skipped and flowCounter becomes odd.
         * For example, a branchCounter of 0 gives i 63, flowCounter 63 and branchCounter (63 +
         * 113) % 128 = 48.
         */
        @JvmStatic private fun idOf(os: Array<Any?>): Any {
            val self = os[0] as CallToActionImpl
            val i = branchCounter + 63
            var next = i % 128
            flowCounter = next
            val r = self.id
            if (i % 2 == 0) throw NullPointerException()
            next += 113
            branchCounter = next % 128
            return r
        }

        /**
         * An odd flowCounter makes state + 63 even, so the list is returned. A state of 1 leaves
         * branchCounter at 64.
         */
        @JvmStatic private fun nameValuesOf(os: Array<Any?>): Any {
            val self = os[0] as CallToActionImpl
            val state = flowCounter
            branchCounter = (state + 19) % 128
            val r = self.nameValues
            val i = state + 63
            branchCounter = i % 128
            if (i % 2 != 0) throw NullPointerException()
            return r
        }

        // Picks the accessor from the two keys; a result of 1 selects the name values.
        @JvmStatic fun dispatch(os: Array<Any?>, lena: Int, lenb: Int, salt: Int): Any {
            // The bitwise terms cancel, so the whole expression equals lena + lenb and salt has no
            // effect. getId passes 485450906 and -485450906, which sum to 0 and reach idOf.
            // getNameValues passes 802311640 and -802311639, which sum to 1 and reach
            // nameValuesOf.
            val notB = lenb.inv()
            val aOrNotB = notB or lena
            return if (lena * -129 + lenb * 131 + (salt.inv() or notB or lena).inv() * 130 + aOrNotB.inv() * -260 +
                ((lena.inv() or lenb).inv() or (aOrNotB or salt).inv()) * 130 != 1
            ) idOf(os) else nameValuesOf(os)
        }
    }

    override fun getId(): String = dispatch(arrayOf<Any?>(this), 485450906, -485450906, System.identityHashCode(this)) as String

    /**
     * An odd flowCounter makes both state + 15 and state + 29 even, so both checks pass.
     */
    override fun getServiceId(): String {
        val state = flowCounter
        val i = state + 15
        branchCounter = i % 128
        if (i % 2 != 0) throw NullPointerException()
        val r = serviceId
        val j = state + 29
        branchCounter = j % 128
        if (j % 2 != 0) throw NullPointerException()
        return r
    }

    override fun getTitle(): String {
        val state = flowCounter
        branchCounter = (state + 37) % 128
        val r = title
        branchCounter = (state + 87) % 128
        return r
    }

    override fun getText(): String {
        val state = branchCounter
        flowCounter = (state + 41) % 128
        val r = text
        flowCounter = (state + 5) % 128
        return r
    }

    override fun getNameValues(): List<NameValue> = dispatch(arrayOf<Any?>(this), 802311640, -802311639, System.identityHashCode(this)) as List<NameValue>

    override fun getType(): CallToActionType {
        val i = branchCounter + 107
        flowCounter = i % 128
        val r = type
        if (i % 2 == 0) throw ArithmeticException("/ by zero")
        return r
    }

    override fun getCreationTimestamp(): Long {
        val state = flowCounter
        val i = state + 65
        branchCounter = i % 128
        if (i % 2 != 0) throw NullPointerException()
        val r = creationTime
        val j = state + 95
        branchCounter = j % 128
        return r
    }

    override fun getExpiryTimestamp(): Long {
        val i = flowCounter + 53
        branchCounter = i % 128
        if (i % 2 != 0) throw NullPointerException()
        return expiryTime
    }

    /**
     * j equals flowCounter + 104 modulo 128, which has the same parity as flowCounter, so an odd
     * value passes the check and flowCounter is rewritten odd.
     */
    override fun getSmartMessageStatus(): SmartMessageStatus {
        val i = flowCounter + 53
        val next = i % 128
        branchCounter = next
        val r = status
        val j = next + 51
        flowCounter = j % 128
        if (j % 2 == 0) throw NullPointerException()
        return r
    }

    override fun toString(): String {
        val s = "CallToActionImpl(id=$id, serviceId=$serviceId, title=$title, " +
            "text=$text, nameValues=$nameValues, type=$type, " +
            "creationTimestamp=$creationTime, expiryTimestamp=$expiryTime, " +
            "smartMessageStatus=$status)"
        branchCounter = (flowCounter + 61) % 128
        return s
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference. The
     * counter writes on the mismatch branches keep both parities.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallToActionImpl) return false
        if (id != other.id) { flowCounter = (branchCounter + 99) % 128; return false }
        if (serviceId != other.serviceId) { flowCounter = (branchCounter + 41) % 128; return false }
        if (title != other.title) return false
        if (text != other.text) return false
        if (nameValues != other.nameValues) { flowCounter = (branchCounter + 13) % 128; return false }
        if (type != other.type) return false
        if (creationTime != other.creationTime) return false
        if (expiryTime != other.expiryTime) return false
        if (status != other.status) { branchCounter = (flowCounter + 103) % 128; return false }
        return true
    }

    /**
     * Folds the fields with a multiply-by-31 chain in the same order that equals compares them, so
     * equal objects hash alike, and Int overflow wraps. The check passes because i is odd while
     * branchCounter is even.
     */
    override fun hashCode(): Int {
        flowCounter = (branchCounter + 97) % 128
        val r = (((((((id.hashCode() * 31 + serviceId.hashCode()) * 31 + title.hashCode()) * 31 + text.hashCode()) * 31 + nameValues.hashCode()) * 31 + type.hashCode()) * 31 + creationTime.hashCode()) * 31 + expiryTime.hashCode()) * 31 + status.hashCode()
        val i = branchCounter + 125
        flowCounter = i % 128
        if (i % 2 == 0) throw ArithmeticException("/ by zero")
        return r
    }
}
