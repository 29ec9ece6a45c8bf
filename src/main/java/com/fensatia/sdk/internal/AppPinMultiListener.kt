/*
 * Forwards each PIN authentication and enrolment request, with the same callback object, to every
 * listener from listeners(), and logs a warning when none are registered.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.PinConstraints
import com.fensatia.sdk.PinProperties
import com.fensatia.sdk.callback.AppPinCallback
import com.fensatia.sdk.listener.AppPinListener

internal class AppPinMultiListener: ListenerList<AppPinListener>(), AppPinListener {

    override fun onAuthenticate(
        pinProperties: PinProperties,
        pinCallback: AppPinCallback
    ) {
        // With no listeners, the warning is the only effect, so nothing here ever calls
        // pinCallback.
        if (listeners().isEmpty()) {
            SdkLog.log(android.util.Log.WARN, "AppPinMultiListener not set")
        }
        listeners().forEach {
            it.onAuthenticate(pinProperties, pinCallback)
        }
    }

    override fun onEnrolment(
        pinConstraints: PinConstraints,
        pinCallback: AppPinCallback
    ) {
        if (listeners().isEmpty()) {
            SdkLog.log(android.util.Log.WARN, "AppPinMultiListener not set")
        }
        listeners().forEach {
            it.onEnrolment(pinConstraints, pinCallback)
        }
    }
}
