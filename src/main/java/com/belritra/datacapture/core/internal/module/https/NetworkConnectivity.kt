package com.belritra.datacapture.core.internal.module.https

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment

/**
 * Something that knows the device's network.
 */
interface ConnectivityHolder

/**
 * The device's current connection: 1 none, 2 cellular, 3 another network.
 */
class NetworkConnectivity : ConnectivityHolder {
    fun connectionType(): Int {
        val manager = AppAndroidEnvironment.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return 1
        return if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) 2 else 3
    }
}
