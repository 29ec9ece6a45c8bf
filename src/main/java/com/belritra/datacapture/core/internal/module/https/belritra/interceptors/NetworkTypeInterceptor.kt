/*
 * Holds the cellular-access policy and a connectivity source that HttpClient.runInterceptors reads
 * to allow or block a task before it starts.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.interceptors

import com.belritra.datacapture.core.internal.module.https.ConnectivityHolder
import com.belritra.datacapture.core.internal.module.https.NetworkConnectivity
import com.belritra.datacapture.core.internal.module.https.belritra.client.Interceptor2

internal class NetworkTypeInterceptor(
    val allowCellularAccess: Boolean,
) : Interceptor2 {
    /**
     * Each interceptor creates its own NetworkConnectivity, and HttpClient casts this field back
     * to that type to query connectionType.
     */
    val connectivity: ConnectivityHolder = NetworkConnectivity()

    override fun toString() =
        "NetworkTypeInterceptor{" +
            "connectivity=$connectivity" +
            ", allowCellularAccess=$allowCellularAccess" +
            "}"
}
