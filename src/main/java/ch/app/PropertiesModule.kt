/*
 * Hilt singleton module that serves DeviceProperties as DeviceProperties2 and adds
 * DevicePropertiesRegistrar to the Plugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class PropertiesModule {

    /**
     * Any request for DeviceProperties2 receives the injected DeviceProperties.
     */
    @Provides
    fun provideProperties(properties: DeviceProperties): DeviceProperties2 {
        return properties
    }

    @Provides
    @IntoSet
    fun provideDevicePropertiesPlugin(devicePropertiesPlugin: DevicePropertiesRegistrar): Plugin {
        return devicePropertiesPlugin
    }
}
