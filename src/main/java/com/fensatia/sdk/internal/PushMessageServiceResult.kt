/*
 * Treats a service as registered when its session from the registry passes checkAuth.
 */
package com.fensatia.sdk.internal

internal class PushMessageServiceResult(private val source: SessionRegistry) : ServiceRegistrationCheck {
    override fun isRegistered(serviceId: String): Boolean {
        return source.lookup(serviceId).checkAuth()
    }
}
