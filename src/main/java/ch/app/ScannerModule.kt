/*
 * Hilt singleton module that exposes its concrete scanner and key classes under the interfaces
 * their consumers inject.
 */
package ch.app

import ch.clx.map.scanner.ScannerRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class ScannerModule {

    /**
     * Requests for ApiKeyProvider get ApiKeyProvider2.
     */
    @Provides
    fun provideStorage(apiKeyProvider: ApiKeyProvider2): ApiKeyProvider {
        return apiKeyProvider
    }

    /**
     * This contributes QrScannerHandler to the shared Set<Plugin> multibinding.
     */
    @Provides
    @IntoSet
    fun provideScannerPlugin(scannerPlugin: QrScannerHandler): Plugin {
        return scannerPlugin
    }

    /**
     * Consumers that inject StringObservableProvider receive the ScannerRequest instance.
     */
    @Provides
    fun provideScannerService(scannerService: ScannerRequest): StringObservableProvider {
        return scannerService
    }
}
