/*
 * Hilt module that exposes FileLogWriter as the ItemRepository and adds DefaultStore to the Plugin
 * set shared with other modules.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class LoggingModule {

    /**
     * Scoped, so the ItemRepository binding is created once per singleton component.
     */
    @Singleton
    @Provides
    fun provideLoggingService(loggingService: FileLogWriter): ItemRepository {
        return loggingService
    }

    @Provides
    @IntoSet
    fun provideDefaultStorePlugin(defaultStore: DefaultStore): Plugin {
        return defaultStore
    }
}
