package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class DeviceAuthenticatorModule {

    @Provides
    fun provideAuthenticator(deviceSessionManager: DeviceSessionManager2): CryptoHelper {
        return deviceSessionManager
    }

    /**
     * Adds one more entry to the same Plugin set that ConfigModule also adds to.
     */
    @Provides
    @IntoSet
    fun provideDeviceAuthenticatorPlugin(deviceAuthenticatorPlugin: DeviceAuthenticatorHandler): Plugin {
        return deviceAuthenticatorPlugin
    }

}
