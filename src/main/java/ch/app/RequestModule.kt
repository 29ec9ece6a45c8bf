/*
 * Hilt singleton-component module that adds DefaultPlugin2 to the Plugin set and binds
 * RemoteFileLoader to UrlLoader.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class RequestModule {

    /**
     * Adds the plugin to the multibound Plugin set.
     */
    @Provides
    @IntoSet
    fun provideRequestPlugin(requestPlugin: DefaultPlugin2): Plugin {
        return requestPlugin
    }

    /**
     * This binding is unscoped and returns the injected UrlLoader.
     */
    @Provides
    fun provideRequestService(
        urlLoader: UrlLoader
    ): RemoteFileLoader = urlLoader
}
