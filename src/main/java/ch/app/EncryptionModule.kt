/*
 * Hilt module in the singleton component that binds implementations to interfaces: MemoryStore
 * joins the Set<Plugin> multibinding, CryptoEngineImpl serves CipherEngine, and EncryptionConfig
 * serves Credentials as a singleton.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EncryptionModule {


    /**
     * Adds MemoryStore to the Set<Plugin> multibinding.
     */
    @Provides
    @IntoSet
    fun provideSecurityCheck(encryptionService: MemoryStore): Plugin {
        return encryptionService

    }

    /**
     * Unscoped, so CryptoEngineImpl keeps whatever scope it declares itself.
     */
    @Provides
    fun provideEncryptionService(encryptionService: CryptoEngineImpl): CipherEngine {
        return encryptionService

    }

    @Provides
    @Singleton
    fun provideEncryptionSettings(encryptionSettings: EncryptionConfig): Credentials {
        return encryptionSettings

    }

}
