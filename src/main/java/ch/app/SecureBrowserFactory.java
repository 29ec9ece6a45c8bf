/*
 * Dagger Factory that builds a SecureChromeClient straight from its constructor, with no module
 * involved. The scope metadata marks it activity-scoped and the qualifier metadata names
 * ActivityContext, so the Context it receives is the activity's. Each get() pulls all seven
 * dependencies from their providers and constructs a new client; get() itself keeps no instance.
 */
package ch.app;

import android.content.Context;

import ch.secure.map.browser.SecureChromeClient;
import ch.secure.map.browser.UrlNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class SecureBrowserFactory implements Factory<SecureChromeClient> {
    /**
     * Supplies the activity Context. All seven providers are read only inside get(), never during
     * construction.
     */
    public final Provider<Context> activityContextProvider;

    public final Provider<DialogDataSource> dialogServiceProvider;

    public final Provider<UrlNavigator> secureBrowserNavigatorProvider;

    /**
     * Typed ConfigStore and passed to the client in the translation position of its constructor.
     */
    public final Provider<ConfigStore> translationProvider;

    public final Provider<FileChooserHandler> fileUploadHandlerProvider;

    public final Provider<PermissionRequester> permissionServiceProvider;

    public final Provider<Logger2> loggerProvider;

    public SecureBrowserFactory(Provider<Context> activityContextProvider,
                                Provider<DialogDataSource> dialogServiceProvider,
                                Provider<UrlNavigator> secureBrowserNavigatorProvider,
                                Provider<ConfigStore> translationProvider,
                                Provider<FileChooserHandler> fileUploadHandlerProvider,
                                Provider<PermissionRequester> permissionServiceProvider,
                                Provider<Logger2> loggerProvider) {
        this.activityContextProvider = activityContextProvider;
        this.dialogServiceProvider = dialogServiceProvider;
        this.secureBrowserNavigatorProvider = secureBrowserNavigatorProvider;
        this.translationProvider = translationProvider;
        this.fileUploadHandlerProvider = fileUploadHandlerProvider;
        this.permissionServiceProvider = permissionServiceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public SecureChromeClient get() {
        // Providers are queried in constructor order: context, dialog source, navigator, config
        // store, file chooser, permission requester, logger.
        return provide(activityContextProvider.get(), dialogServiceProvider.get(), secureBrowserNavigatorProvider.get(), translationProvider.get(), fileUploadHandlerProvider.get(), permissionServiceProvider.get(), loggerProvider.get());
    }

    /**
     * Static creator equivalent to calling the constructor with the same seven providers.
     */
    public static SecureBrowserFactory create(Provider<Context> activityContextProvider,
                                              Provider<DialogDataSource> dialogServiceProvider,
                                              Provider<UrlNavigator> secureBrowserNavigatorProvider,
                                              Provider<ConfigStore> translationProvider,
                                              Provider<FileChooserHandler> fileUploadHandlerProvider,
                                              Provider<PermissionRequester> permissionServiceProvider,
                                              Provider<Logger2> loggerProvider) {
        return new SecureBrowserFactory(activityContextProvider, dialogServiceProvider, secureBrowserNavigatorProvider, translationProvider, fileUploadHandlerProvider, permissionServiceProvider, loggerProvider);
    }

    /**
     * Static, so code holding the seven instances can build a client without a factory. A
     * constructor cannot return null, so no null check follows.
     */
    public static SecureChromeClient provide(Context activityContext,
                                             DialogDataSource dialogService,
                                             UrlNavigator secureBrowserNavigator,
                                             ConfigStore translation,
                                             FileChooserHandler fileUploadHandler,
                                             PermissionRequester permissionService, Logger2 logger) {
        // A new SecureChromeClient is created on every call.
        return new SecureChromeClient(activityContext, dialogService, secureBrowserNavigator, translation, fileUploadHandler, permissionService, logger);
    }
}
