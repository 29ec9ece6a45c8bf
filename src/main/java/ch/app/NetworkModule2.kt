/*
 * Hilt singleton module that binds CookieManager2, InMemoryHttpHeaderService and
 * HttpClientProvider to the CookieStore3, KeyValueStore and HttpClients interfaces, and adds
 * DefaultPlugin to the multibound Plugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule2 {
    @Provides
    fun provideHttpClient(client: CookieManager2): CookieStore3 = client

    @Provides
    fun provideHttpHeaders(httpHeaderService: InMemoryHttpHeaderService): KeyValueStore = httpHeaderService

    @Provides
    @IntoSet
    fun provideHttpPlugin(httpPlugin: DefaultPlugin): Plugin = httpPlugin

    /**
     * The provider itself is returned, and no client is built here.
     */
    @Provides
    fun provideOkHttpClient(okHttpClientProvider: HttpClientProvider): HttpClients {
        return okHttpClientProvider
    }
}
