package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class AuthModule {
    /**
     * Adds DefaultService to the multibound set of Plugin.
     */
    @IntoSet
    @Provides
    fun provideValidator(service: DefaultService): Plugin {
        return service
    }
}
