package ch.clx.map.deeplinks

import ch.app.DeeplinkHandler2
import ch.app.FallbackHashPlugin
import ch.app.Plugin
import ch.app.UriHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** Deeplinks: the presenter of the deeplink activity, the handler of the links and its plugin. */
@Module
@InstallIn(SingletonComponent::class)
class DeeplinkModule {

    @Provides
    fun provideDeeplinkContract(dependency: DeeplinkPresenter): DeeplinkContract.Presenter {
        return dependency
    }

    @Provides
    fun provideDeeplinkService(provider: DeeplinkHandler2): UriHandler {
        return provider
    }

    @Provides
    @IntoSet
    fun provideDeeplinkItem(plugin: FallbackHashPlugin): Plugin {
        return plugin
    }
}
