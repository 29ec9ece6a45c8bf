/*
 * Registers the biometric bindings in the app-wide Dagger graph: BiometricStorageImpl answers
 * BiometricKeyStore requests, and BiometricMessageRegistrar is added to the Plugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class BiometricModule2 {
    @Provides
    fun provideAuthenticator(storage: BiometricStorageImpl): BiometricKeyStore = storage

    @Provides
    @IntoSet
    fun provideBiometricStoragePlugin(biometricStoragePlugin: BiometricMessageRegistrar): Plugin =
        biometricStoragePlugin
}
