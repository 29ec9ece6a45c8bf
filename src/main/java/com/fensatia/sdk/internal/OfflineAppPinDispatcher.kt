/*
 * Passes an offline app-PIN authentication to each listener held by the PushConfigService base, in
 * getItems order, and gives every listener the same properties and callback.
 */
package com.fensatia.sdk.internal

import android.util.Log
import com.fensatia.sdk.PinProperties
import com.fensatia.sdk.callback.AppPinCallback
import com.fensatia.sdk.listener.OfflineAppPinListener

/**
 * Forwards the invocation to all registered OfflineAppPinListeners.
 */
class OfflineAppPinDispatcher : PushConfigService<OfflineAppPinListener>(), OfflineAppPinListener {

    override fun onAuthenticate(pinProperties: PinProperties, callback: AppPinCallback) {
        // With no listeners, only a warning is logged and the callback is never invoked.
        if (getItems().isEmpty()) {
            SdkLog.log(Log.WARN, "OfflineAppPinMultiListener not set")
        }
        for (listener in getItems()) {
            listener.onAuthenticate(pinProperties, callback)
        }
    }
}
