/*
 * Hilt bindings installed in the singleton component that expose device-manager classes through
 * interfaces: DeviceManager as Initializer, DeviceApiClient as DeviceApi, DeviceSessionManager as
 * TransportSession, and DeviceAccessTokenRegistrar in the Plugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class DeviceManagerModule {
    /**
     * Each provider returns its argument unchanged, so Hilt constructs the concrete class and
     * hands it out as the interface.
     */
    @Provides
    fun provideDeviceManagerHandler(deviceManager: DeviceManager): Initializer {
        return deviceManager
    }

    @Provides
    fun provideDeviceManagerApi(deviceManagerApi: DeviceApiClient): DeviceApi {
        return deviceManagerApi
    }

    @Provides
    fun provideDeviceManagerAuthenticator(deviceManagerAuthenticator: DeviceSessionManager): TransportSession {
        return deviceManagerAuthenticator
    }

    /**
     * Contributes to the multibound Plugin set alongside the other modules' plugins.
     */
    @Provides
    @IntoSet
    fun provideDeviceManagerPlugin(deviceManagerPlugin: DeviceAccessTokenRegistrar): Plugin {
        return deviceManagerPlugin
    }
}
