/*
 * Passes each received deferrable auth to every registered listener in the list's iteration order,
 * giving each the same service and auth. With no listeners it only logs a warning and the auth is
 * dropped, because nothing here stores it for listeners added later.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.DeferrableAuth
import com.fensatia.sdk.callstoaction.DeferrableAuthListener

class DeferrableAuthDispatcher : ListenerList<DeferrableAuthListener>(), DeferrableAuthListener {
    override fun onDeferrableAuthReceived(service: Service, auth: DeferrableAuth) {
        val i = seqA + 7
        seqB = i % 128
        i % 2
        if (listeners().isEmpty()) {
            SdkLog.log(android.util.Log.WARN, "DeferrableAuthListener not set")
            val i2 = seqB + 63
            seqA = i2 % 128
            i2 % 2
        }
        for (listener in listeners()) {
            val i2 = seqA + 21
            seqB = i2 % 128
            i2 % 2
            listener.onDeferrableAuthReceived(service, auth)
        }
        val i2 = seqB + 61
        seqA = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private var seqA = 0
        private var seqB = 1
    }
}
