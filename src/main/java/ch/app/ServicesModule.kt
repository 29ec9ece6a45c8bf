/*
 * Hilt module that binds TransaktManager as the AuthService and adds SecureChannelLifecycle to the
 * app-wide set of Plugin instances.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class ServicesModule {

    @Provides
    fun provideDeviceStore(transaktManager: TransaktManager): AuthService = transaktManager

    @Provides
    @IntoSet
    fun provideTransaktPlugin(transaktSdkWrapperPlugin: SecureChannelLifecycle): Plugin = transaktSdkWrapperPlugin

}
