package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Hilt module for network.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class NetworkModule {
    /**
     * OfflineNotifier serves as the StartStopListener.
     */
    @Provides
    fun provideRequestHandler(offlineMessageProvider: OfflineNotifier): StartStopListener = offlineMessageProvider

    @Provides
    fun provideNetworkService(networkService: HardenedNetworkStreamer): ResourceReader2 = networkService

    /**
     * The cast sets the multibinding element type so this joins the shared Plugin set.
     */
    @Provides
    @IntoSet
    fun provideNetworkPlugin(networkPlugin: OfflineMessagePlugin) = networkPlugin as Plugin
}
