/*
 * Passes one multifactor request and its callback to each registered listener in list order. It
 * logs a warning when no listener is registered, and another for each null entry, which is
 * skipped.
 */
package com.fensatia.sdk.internal

import android.util.Log
import com.fensatia.sdk.AppMultifactor
import com.fensatia.sdk.callback.AppMultifactorCallback
import com.fensatia.sdk.listener.AppMultifactorListener

class AppMultifactorListenerGroup : ListenerList<AppMultifactorListener>(),
    AppMultifactorListener {
    override fun onAppMultifactor(
        multifactor: AppMultifactor,
        callback: AppMultifactorCallback
    ) {
        if (listeners().isEmpty()) {
            SdkLog.log(Log.WARN, "AppMultifactorListener not set")
        }
        listeners().forEach {
            it?.also {
                it.onAppMultifactor(multifactor, callback)
            } ?: SdkLog.log(Log.WARN, "Null AppMultifactorListener in listeners")
        }
    }
}
