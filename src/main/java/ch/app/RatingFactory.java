/*
 * Dagger factory that constructs RatingActivity from eight dependencies: a configuration store,
 * logger, activity holder, dialog data source, config store, URL navigator, URI resolver and the
 * Application. The constructor and create only store the providers. Each get() resolves all eight
 * in order and passes them to the static newInstance, which calls the constructor. Nothing is
 * cached, so every get() yields a new RatingActivity.
 */
package ch.app;

import android.app.Application;

import ch.secure.map.browser.UrlNavigator;
import ch.clx.map.rating.RatingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingFactory implements Factory<RatingActivity> {
    public final Provider<ConfigurationStore> configurationStoreProvider;
    public final Provider<Logger2> loggerProvider;
    /**
     * The name stands as generated from the constructor parameter activityProvider; the provider
     * itself yields an ActivityHolder.
     */
    public final Provider<ActivityHolder> activityProviderProvider;
    public final Provider<DialogDataSource> dialogDataSourceProvider;
    /**
     * This is a separate binding from configurationStoreProvider: the ConfigStore type is not the
     * same as ConfigurationStore, and the two must not be swapped.
     */
    public final Provider<ConfigStore> configStoreProvider;
    public final Provider<UrlNavigator> urlNavigatorProvider;
    public final Provider<UriResolver> uriResolverProvider;
    public final Provider<Application> applicationProvider;

    /**
     * No provider is called here, so constructing the factory resolves none of the eight
     * dependencies.
     */
    public RatingFactory(Provider<ConfigurationStore> configurationStoreProvider, Provider<Logger2> loggerProvider,
            Provider<ActivityHolder> activityProviderProvider, Provider<DialogDataSource> dialogDataSourceProvider,
            Provider<ConfigStore> configStoreProvider, Provider<UrlNavigator> urlNavigatorProvider,
            Provider<UriResolver> uriResolverProvider, Provider<Application> applicationProvider) {
        this.configurationStoreProvider = configurationStoreProvider;
        this.loggerProvider = loggerProvider;
        this.activityProviderProvider = activityProviderProvider;
        this.dialogDataSourceProvider = dialogDataSourceProvider;
        this.configStoreProvider = configStoreProvider;
        this.urlNavigatorProvider = urlNavigatorProvider;
        this.uriResolverProvider = uriResolverProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RatingActivity get() {
        // The providers are called left to right in constructor order; if one throws, the ones
        // after it are not asked and no activity is created.
        return newInstance(configurationStoreProvider.get(), loggerProvider.get(), activityProviderProvider.get(), dialogDataSourceProvider.get(), configStoreProvider.get(), urlNavigatorProvider.get(), uriResolverProvider.get(), applicationProvider.get());
    }

    public static RatingFactory create(Provider<ConfigurationStore> configurationStoreProvider,
            Provider<Logger2> loggerProvider, Provider<ActivityHolder> activityProviderProvider,
            Provider<DialogDataSource> dialogDataSourceProvider, Provider<ConfigStore> configStoreProvider,
            Provider<UrlNavigator> urlNavigatorProvider, Provider<UriResolver> uriResolverProvider,
            Provider<Application> applicationProvider) {
        return new RatingFactory(configurationStoreProvider, loggerProvider, activityProviderProvider, dialogDataSourceProvider, configStoreProvider, urlNavigatorProvider, uriResolverProvider, applicationProvider);
    }

    /**
     * The parameter order must match the RatingActivity constructor. All eight types differ, so a
     * mismatch is caught at compile time.
     */
    public static RatingActivity newInstance(ConfigurationStore configurationStore, Logger2 logger, ActivityHolder activityProvider,
            DialogDataSource dialogDataSource, ConfigStore configStore, UrlNavigator urlNavigator, UriResolver uriResolver,
            Application application) {
        return new RatingActivity(configurationStore, logger, activityProvider, dialogDataSource, configStore, urlNavigator, uriResolver, application);
    }
}
