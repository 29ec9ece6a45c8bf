/*
 * Each create call builds a new DefaultHandwritingDelegator from the given settings and target,
 * with nothing cached.
 */
package com.fensatia.sdk.internal

internal class HandwritingDelegatorFactory : HandwritingDelegatorProvider {

    override fun create(
        settings: DelegatorSettings,
        target: DelegatorTarget
    ): HandwritingDelegator {
        return DefaultHandwritingDelegator(settings, target)
    }
}
