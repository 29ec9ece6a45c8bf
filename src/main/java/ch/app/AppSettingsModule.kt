package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class AppSettingsModule {
    /**
     * IntoSet adds this plugin to the shared Plugin set instead of binding it alone.
     */
    @Provides
    @IntoSet
    fun provideAppPlugin(plugin: OpenAppSettingsPlugin): Plugin {
        return plugin
    }

    @Provides
    fun provideAppSettings(appSettingsService: AppSettingsOpener): BooleanObservableProvider {
        return appSettingsService
    }
}
