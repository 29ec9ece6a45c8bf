/*
 * Looks up the provider's descriptor for an instance id and wraps it in a new ServiceImpl.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service

internal class CallToActionServiceFactory(
    private val provider: CallToActionProvider,
) : ServiceFactory {

    override fun create(instanceId: String): Service {
        val descriptor = provider.find(instanceId)
        return ServiceImpl(descriptor)
    }
}
