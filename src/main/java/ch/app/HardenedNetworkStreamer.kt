/*
 * Reads resources over the network through the hardening provider and reports whether a usable
 * network is present. openStream parses the URL into a Uri, asks the provider for a source, opens
 * it and returns that source's input stream.
 */
package ch.app

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.Uri
import ch.clx.map.hardening.IHardeningProvider
import java.io.InputStream
import javax.inject.Inject

/**
 * Implementation of [ResourceReader2] for the [IHardeningProvider], which allows loading files over network connections.
 */
open class HardenedNetworkStreamer @Inject constructor(
    application: Application,
    private val hardeningProvider: IHardeningProvider,
) : ResourceReader2 {
    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun openStream(url: String): InputStream {
        return hardeningProvider.createSource(Uri.parse(url)).open().inputStream
    }

    override fun isAvailable(): Boolean {
        val activeNetwork =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Returns false when the capabilities are null, as with no active network. Otherwise it
        // returns true only for cellular, Wi-Fi, VPN or Ethernet transport, so a network with any
        // other transport counts as unavailable.
        return null != activeNetwork &&
                (activeNetwork.hasTransport(TRANSPORT_CELLULAR) ||
                        activeNetwork.hasTransport(TRANSPORT_WIFI) ||
                        activeNetwork.hasTransport(TRANSPORT_VPN) ||
                        activeNetwork.hasTransport(TRANSPORT_ETHERNET))
    }

}
