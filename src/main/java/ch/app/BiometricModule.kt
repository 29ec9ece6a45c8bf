/*
 * Hilt singleton bindings that expose BiometricAuthenticator2 wherever SecureStorage2 is requested
 * and add BiometricPlugin to the multibound set of Plugin instances.
 */
package ch.app

import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@dagger.Module
class BiometricModule {
    @Provides
    fun provideAuthenticator(authenticator: BiometricAuthenticator2): SecureStorage2 = authenticator

    @Provides
    @IntoSet
    fun provideBiometricPlugin(biometricAuthenticatorPlugin: BiometricPlugin): Plugin = biometricAuthenticatorPlugin
}
