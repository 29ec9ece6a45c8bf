package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** Files: the file service as its storage interface, and the plugin that clears its cache. */
@Module
@InstallIn(SingletonComponent::class)
class PluginModule {

    @Provides
    fun provideDeviceAdapter(fileService: FileService): FileStorage {
        return fileService
    }

    @Provides
    @IntoSet
    fun provideFilePlugin(filePlugin: FilePlugin): Plugin {
        return filePlugin
    }
}
