/*
 * Hilt singleton-component module that adds DefaultHashPlugin to the Plugin set and exposes
 * EncryptedJsonStorageFactory as the ServiceResolver binding.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class KeyValueStoreModule {

    @Provides
    @IntoSet
    fun provideKeyValueStorePlugin(defaultHashPlugin: DefaultHashPlugin): Plugin =
        defaultHashPlugin

    @Provides
    fun provideKeyValueStoreFactory(keyValueStoreFactory: EncryptedJsonStorageFactory): ServiceResolver =
        keyValueStoreFactory
}
