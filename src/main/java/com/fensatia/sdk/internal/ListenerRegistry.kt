/*
 * Passes one TData delivery to every registered TDataListener, in list order. It reports through
 * ListenerList when none are registered, and logs a warning for a null entry instead of calling
 * it.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.TData
import com.fensatia.sdk.listener.TDataListener

class TDataListenerHolder : ListenerList<TDataListener>(), TDataListener {
    companion object {
        private var sequence = 0
        private var counter = 1
    }

    override fun onTData(service: Service, data: TData) {
        // On an empty list the loop below does nothing, so without this report the data would be
        // dropped silently.
        if (listeners().isEmpty()) {
            ListenerList.reportMissing("TDataListener not set")
        }

        for (listener in listeners()) {
            val next = sequence + 51
            counter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // A null entry is skipped with a warning so the later listeners still receive the
            // data. A listener that throws stops delivery to the listeners after it.
            if (listener != null) {
                sequence = (counter + 115) % 128
                listener.onTData(service, data)
                sequence = (counter + 33) % 128
            } else {
                sequence = (counter + 123) % 128
                SdkLog.log(android.util.Log.WARN, "Null TDataListener in listeners")
            }
        }
    }
}
