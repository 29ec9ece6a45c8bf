/*
 * Hilt module in the singleton component that exposes concrete classes under the interface types
 * other code injects. None of the provider methods has a scope annotation, so any sharing of
 * instances comes from the bound classes themselves.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Binds concrete classes to the interfaces they are injected as. ConfigurationProvider serves both
 * ConfigurationStore and JsonMessage.
 */
@Module
@InstallIn(SingletonComponent::class)
class ConfigurationModule {

    /**
     * Any request for a ByteCipher receives the injected EncryptionWrapper.
     */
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
    fun provideConfigurationReader(configurationProvider: ConfigurationProvider): ConfigurationStore {
        return configurationProvider
    }

    @Provides
    fun provideConfigurationWriter(configurationProvider: ConfigurationProvider): JsonMessage {
        return configurationProvider
    }

    /**
     * ConfigurationManager is what callers get when they ask for a ValidationService.
     */
    @Provides
    fun provideConfigurationUpdater(configurationUpdater: ConfigurationManager): ValidationService {
        return configurationUpdater
    }

}
