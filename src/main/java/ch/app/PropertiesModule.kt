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
     * Any request for DevicePropertiesSource receives the injected DeviceProperties.
     */
    @Provides
    fun provideProperties(properties: DeviceProperties): DevicePropertiesSource {
        return properties
    }

    @Provides
    @IntoSet
    fun provideDevicePropertiesPlugin(devicePropertiesPlugin: DevicePropertiesRegistrar): Plugin {
        return devicePropertiesPlugin
    }
}
