package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Binds concrete classes to the interfaces they are injected as. Configuration2 serves both
 * ApiService and Endpoint.
 */
@Module
@InstallIn(SingletonComponent::class)
class ConfigModule {

    @Provides
    fun provideConfigSource(encryptionWrapper: EncryptionWrapper): ByteCipher {
        return encryptionWrapper
    }

    @Provides
    @IntoSet
    fun provideConfigurationPlugin(configurationPlugin: ConfigurationMessageRegistrar): Plugin {
        return configurationPlugin
    }

    @Provides
    fun provideConfigurationReader(configurationProvider: Configuration2): ApiService {
        return configurationProvider
    }

    @Provides
    fun provideConfigurationWriter(configurationProvider: Configuration2): Endpoint {
        return configurationProvider
    }

    @Provides
    fun provideConfigurationUpdater(configurationUpdater: ConfigurationManager): ValidationService {
        return configurationUpdater
    }

}
