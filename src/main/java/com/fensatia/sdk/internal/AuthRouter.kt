package com.fensatia.sdk.internal

import com.fensatia.sdk.AuthCategory
import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.DeferrableAuthListener
import com.fensatia.sdk.listener.AuthListener

/**
 * Delivers an incoming auth to the caller's registered listener, branching on its [AuthCategory].
 *
 * [STANDARD](AuthCategory.STANDARD) auths are delivered to [authListener]; [DEFERRABLE](AuthCategory.DEFERRABLE)
 * ones to [deferrableListener]. Any other category is ignored.
 */
class AuthRouter(
    private val resolver: CategoryResolver,
    private val authListener: AuthListener,
    private val deferrableListener: DeferrableAuthListener,
) {
    fun route(service: Service, request: AuthRequest) {
        // Only STANDARD and DEFERRABLE reach a listener. Any other resolved category matches
        // neither branch, so the request is dropped without error and no listener hears of it.
        when (resolver.resolve(request)) {
            AuthCategory.STANDARD -> authListener.onAuthReceived(service, request)
            AuthCategory.DEFERRABLE -> deferrableListener.onDeferrableAuthReceived(service, request)
            else -> Unit
        }
    }
}
