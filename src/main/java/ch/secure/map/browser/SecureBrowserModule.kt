/*
 * Hilt module that builds the per-activity browser objects from the launching intent. The initial
 * params are parsed from that intent once per activity. The config is then found by resolving the
 * start URI through UrlNavigator, and it fails when the URI cannot be resolved. The
 * SecureWebViewModel combines that config with stored headers, the language name, the build type
 * and the user agent. Every provider is ActivityScoped, so each activity gets one instance of each
 * object.
 */
package ch.secure.map.browser

import androidx.fragment.app.FragmentActivity
import ch.app.ConfigStore
import ch.app.BuildTypeProvider
import ch.app.KeyValueStore
import ch.app.SecureBrowserConfig
import ch.app.SecureBrowserConfig2
import ch.app.SecureWebViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class SecureBrowserModule {

    /**
     * Parsing goes through SecureBrowserActivity.getParams, so an intent without a URL fails here
     * with IllegalArgumentException.
     */
    @ActivityScoped
    @Provides
    fun provideBrowserParams(
        secureBrowserActivity: FragmentActivity,
    ): SecureBrowserContract.InitialParams {
        return SecureBrowserActivity.getParams(secureBrowserActivity.intent)
    }

    /**
     * Binds the contract interface to the concrete SecureBrowserPresenter.
     */
    @ActivityScoped
    @Provides
    fun provideBrowserPresenter(
        secureBrowserPresenter: SecureBrowserPresenter,
    ): SecureBrowserContract.SecureBrowserPresenter = secureBrowserPresenter

    @ActivityScoped
    @Provides
    fun provideSecureBrowserApp(
        initialParams: SecureBrowserContract.InitialParams,
        navigator: UrlNavigator,
    ): SecureBrowserConfig {
        // When resolveUrl returns null, construction fails with IllegalArgumentException naming
        // the URI, and so does anything in this activity that injects SecureBrowserConfig.
        return navigator.resolveUrl(initialParams.uri) ?: throw IllegalArgumentException(
            "HiltSecureBrowserActivityModule - provideSecureBrowserApp - " +
                "The SecureBrowserActivity's url is not trusted: ${initialParams.uri}"
        )
    }

    @ActivityScoped
    @Provides
    fun provideAppConfig(
        builderTypeProvider: BuildTypeProvider,
        configuration: SecureBrowserConfig2,
        initialParams: SecureBrowserContract.InitialParams,
        httpHeaderService: KeyValueStore,
        translationProvider: ConfigStore,
        userAgentProvider: UserAgentProvider,
    ): SecureWebViewModel {
        // The headers are all stored entries plus Accept-Language; with Map plus, that entry
        // replaces a stored header with the same key. Copy/paste depends on the build type, and
        // caching is on for any setting except OFF, for example DISK.
        return SecureWebViewModel(
            additionalHttpHeaders = httpHeaderService.getAll() + mapOf(
                "Accept-Language" to translationProvider.getName(),
            ),
            allowWebDebugging = configuration.allowWebDebugging,
            isCopyPasteAllowed = configuration.getAllowCopyPaste(builderTypeProvider.getBuildType()),
            isCacheEnabled = configuration.allowCache != SecureBrowserCacheType.OFF,
            initialUrl = initialParams.uri.toString(),
            initialUserAgent = userAgentProvider.getUserAgent()
        )
    }

}
