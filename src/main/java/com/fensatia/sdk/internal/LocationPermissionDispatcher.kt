/*
 * Forwards a location permission request to every registered listener. When none is registered, it
 * logs a warning and completes the callback itself.
 */
package com.fensatia.sdk.internal

import android.util.Log
import com.fensatia.sdk.callback.LocationPermissionCallback
import com.fensatia.sdk.listener.LocationPermissionListener
import app.guard.StringLookup

class LocationPermissionDispatcher : ListenerList<LocationPermissionListener>(), LocationPermissionListener {
    private fun logMissingListener() {
        SdkLog.log(Log.WARN, StringLookup.get(1624))
    }

    override fun onPermissionRequired(callback: LocationPermissionCallback) {
        if (listeners().isEmpty()) {
            logMissingListener()
            // Completing here lets the request finish even when no listener exists to handle it.
            callback.onComplete()
        } else listeners().forEach { it.onPermissionRequired(callback) }
    }
}
