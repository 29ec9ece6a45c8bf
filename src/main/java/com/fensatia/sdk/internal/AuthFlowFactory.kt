/*
 * Builds an AuthFlowHandler by wiring collaborators in dependency order. The risk provider feeds
 * both the security actions and the device info. These, the authenticator flow, the policy and the
 * callbacks form the token provider. The auth flow adds the category store and is then limited to
 * the supported category types.
 */
package com.fensatia.sdk.internal

class AuthFlowFactory {
    companion object {
        @JvmStatic
        fun create(
                serviceProvider: ServiceProvider,
                policy: AuthPolicy,
                authActionFactory: CategoryStore,
                risk: RiskProvider,
                callbacks: AuthCallbacks
        ): AuthFlowHandler {
            val challenge = supportedTypes()
            val authenticatorFlow = AuthenticatorFlow(serviceProvider)
            val securityActions = SecurityActions(risk)
            val deviceInfoProvider = DeviceInfoProvider(risk)
            val tokenProvider = TokenProvider(authenticatorFlow, policy, securityActions, deviceInfoProvider, callbacks)
            val authFlow = AuthFlow(serviceProvider, authActionFactory, tokenProvider)
            return AuthFlowHandler(authFlow.forTypes(challenge))
        }

        /**
         * A new list is built on each call, so no type list is shared between created handlers.
         */
        private fun supportedTypes(): MutableList<Category.Type> =
                mutableListOf(Category.Type.CALL_TO_ACTION, Category.Type.USER_NOTIFICATION)
    }
}
