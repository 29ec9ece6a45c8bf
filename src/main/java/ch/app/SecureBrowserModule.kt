/*
 * Supplies the secure browser's Dagger bindings. Most methods map an interface to an injected
 * implementation; two read required configuration sections, one chooses the orientation resolver
 * and one builds the local asset interceptor. The interceptor takes the SecureBrowserConfig2
 * binding, so its domain and path come from the SecureBrowser section. No method has a scope
 * annotation, so Dagger runs each one again for every injection.
 */
package ch.app

import android.app.Application
import androidx.webkit.WebViewAssetLoader
import ch.secure.map.browser.SecureBrowserMessageHandler
import ch.secure.map.browser.SecureBrowserNavigator
import ch.secure.map.browser.UrlNavigator
import ch.secure.map.browser.UserAgentProvider
import ch.secure.map.browser.UserAgentProvider2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class SecureBrowserModule {
    @Provides
    fun provideBrowserHandler(urlMatcher: ConfiguredUrlMatcher): SecureUriChecker = urlMatcher

    @Provides
    fun provideRedirectResolver(isRedirectToLocalFile: LocalFileRedirectChecker): RequestFilter =
        isRedirectToLocalFile

    @Provides
    fun provideFileDownloader(okHttpFileDownloader: FileDownloader): FileDownloader2 = okHttpFileDownloader

    @Provides
    fun provideFileUploader(okHttpFileUploader: FileUploader): FileDownloader3 = okHttpFileUploader

    @Provides
    fun provideSecureBrowserConfiguration(
        configurationProvider: ConfigurationStore,
    ): SecureBrowserConfig2 = configurationProvider.getRequired("SecureBrowser", SecureBrowserConfig2::class.java)

    @Provides
    fun provideBrowserNavigator(secureBrowserNavigator: SecureBrowserNavigator): UrlNavigator =
        secureBrowserNavigator

    /**
     * A resolver held by SecureBrowserMessageHandler wins. TrustedUrlOrientationProvider is used
     * only when that property is null.
     */
    @Provides
    fun provideOrientationResolver(
        secureBrowserOrientationResolver: TrustedUrlOrientationProvider,
        secureBrowserPlugin: SecureBrowserMessageHandler,
    ): ResourceIdResolver2 =
        secureBrowserPlugin.secureBrowserOrientationResolver ?: secureBrowserOrientationResolver

    /**
     * The same SecureBrowserMessageHandler also feeds provideOrientationResolver.
     */
    @Provides
    @IntoSet
    fun provideSecureBrowserPlugin(secureBrowserPlugin: SecureBrowserMessageHandler): Plugin = secureBrowserPlugin

    @Provides
    fun provideSpinnerConfiguration(
        configurationProvider: ConfigurationStore,
    ): SpinnerConfiguration = configurationProvider.getRequired("Spinner", SpinnerConfiguration::class.java)

    @Provides
    fun provideUrlHandler(urlHandlerNew: UrlResolver): UriResolver2 = urlHandlerNew

    @Provides
    fun provideUserAgentProvider(userAgentProvider: UserAgentProvider2): UserAgentProvider = userAgentProvider

    /**
     * The loader serves URLs on localFilesDomain whose path starts with localFilesPath from the
     * application's assets folder. WebViewAssetLoader accepts only https for such URLs unless HTTP
     * is enabled, and it is not enabled here.
     */
    @Provides
    fun provideAssetLoader(
        application: Application,
        configuration: SecureBrowserConfig2,
    ): RequestInterceptor = WebAssetInterceptor(
        WebViewAssetLoader.Builder()
            .setDomain(configuration.localFilesDomain)
            .addPathHandler(
                configuration.localFilesPath,
                WebViewAssetLoader.AssetsPathHandler(application)
            )
            .build()
    )
}
