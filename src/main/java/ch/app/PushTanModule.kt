/*
 * Hilt singleton module that adds the push-TAN registrar to the Plugin set and binds
 * SecureStorageProvider and PushTanAuthenticator to Account and KeyManager.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class PushTanModule {
    @Provides
    @IntoSet
    fun providePushTanPlugin(pushTanAuthenticatorPlugin: PushTanMessageRegistrar): Plugin =
        pushTanAuthenticatorPlugin

    @Provides
    fun provideResultSource(
        deepLinkService: MapOpener,
        pushTanAuthenticatorPlugin: PushTanMessageRegistrar
    ): ResultSource =
        pushTanAuthenticatorPlugin.activeOtpDialogService ?: deepLinkService

    @Provides
    fun bindPushTanStorage(pushTANStorage: SecureStorageProvider): Account = pushTANStorage

    @Provides
    fun bindPushTanAuthenticator(pushTANAuthenticator: PushTanAuthenticator): KeyManager = pushTANAuthenticator
}
