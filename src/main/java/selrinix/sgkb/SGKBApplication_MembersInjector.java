/*
 * Injects the application object's fields in a fixed order: first nine base-class members through
 * MapBaseMembersInjector, then the class's own logger field. The two loggers and the deeplink
 * interceptor are resolved once, during injection. The other dependencies are handed over as
 * Provider objects, so their lookup is deferred until the application calls get(). The static
 * create method is how a component obtains an instance of this injector.
 */
package selrinix.sgkb;

import ch.app.ActivityTracker;
import ch.app.ConfigurationProvider;
import ch.app.Logger2;
import ch.app.MapBaseMembersInjector;
import ch.app.MessageRegistrar;
import ch.app.Plugin;
import ch.app.PromonHandler;
import ch.app.UriOpener;
import ch.clx.map.app.MapAppLifecycleObserver;
import ch.secure.map.browser.SecureBrowserNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SGKBApplication_MembersInjector implements MembersInjector<SGKBApplication> {
  /**
   * Feeds the base-class logger; applicationLoggerProvider feeds a separate field on the subclass.
   */
  private final Provider<Logger2> loggerProvider;

  /**
   * Passed on unresolved, so the set is only built when the application asks for it.
   */
  private final Provider<Set<PromonHandler>> bootstrapPluginsProvider;

  private final Provider<Set<Plugin>> pluginsProvider;

  private final Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider;

  private final Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider;

  private final Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<UriOpener> deeplinkInterceptorProvider;

  private final Provider<MessageRegistrar> messageRegistrarProvider;

  /**
   * Resolved last, after all base-class members are in place.
   */
  private final Provider<Logger2> applicationLoggerProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building an injector resolves no
   * dependencies.
   */
  public SGKBApplication_MembersInjector(Provider<Logger2> loggerProvider,
      Provider<Set<PromonHandler>> bootstrapPluginsProvider,
      Provider<Set<Plugin>> pluginsProvider,
      Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider,
      Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<UriOpener> deeplinkInterceptorProvider,
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<Logger2> applicationLoggerProvider) {
    this.loggerProvider = loggerProvider;
    this.bootstrapPluginsProvider = bootstrapPluginsProvider;
    this.pluginsProvider = pluginsProvider;
    this.mapActivityLifecycleCallbacksProvider = mapActivityLifecycleCallbacksProvider;
    this.mapAppLifecycleObserverProvider = mapAppLifecycleObserverProvider;
    this.secureBrowserNavigatorProvider = secureBrowserNavigatorProvider;
    this.configurationProvider = configurationProvider;
    this.deeplinkInterceptorProvider = deeplinkInterceptorProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.applicationLoggerProvider = applicationLoggerProvider;
  }

  /**
   * Returns a new injector on every call; reuse of one instance is left to the caller.
   */
  public static MembersInjector<SGKBApplication> create(Provider<Logger2> loggerProvider,
      Provider<Set<PromonHandler>> bootstrapPluginsProvider,
      Provider<Set<Plugin>> pluginsProvider,
      Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider,
      Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<UriOpener> deeplinkInterceptorProvider,
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<Logger2> applicationLoggerProvider) {
    return new SGKBApplication_MembersInjector(loggerProvider, bootstrapPluginsProvider, pluginsProvider, mapActivityLifecycleCallbacksProvider, mapAppLifecycleObserverProvider, secureBrowserNavigatorProvider, configurationProvider, deeplinkInterceptorProvider, messageRegistrarProvider, applicationLoggerProvider);
  }

  @Override
  public void injectMembers(SGKBApplication instance) {
    // Base-class members come first and the subclass field last, so base setup never sees a
    // half-filled subclass.
    MapBaseMembersInjector.injectLogger(instance, loggerProvider.get());
    MapBaseMembersInjector.injectBootstrapPlugins(instance, bootstrapPluginsProvider);
    MapBaseMembersInjector.injectPlugins(instance, pluginsProvider);
    MapBaseMembersInjector.injectMapActivityLifecycleCallbacksProvider(instance, mapActivityLifecycleCallbacksProvider);
    MapBaseMembersInjector.injectMapAppLifecycleObserverProvider(instance, mapAppLifecycleObserverProvider);
    MapBaseMembersInjector.injectSecureBrowserNavigatorProvider(instance, secureBrowserNavigatorProvider);
    MapBaseMembersInjector.injectConfigurationProvider(instance, configurationProvider);
    // Resolved eagerly here, unlike the provider-typed members around it.
    MapBaseMembersInjector.injectDeeplinkInterceptor(instance, deeplinkInterceptorProvider.get());
    MapBaseMembersInjector.injectMessageRegistrarProvider(instance, messageRegistrarProvider);
    injectLogger(instance, applicationLoggerProvider.get());
  }

  /**
   * Records which field this setter fills. The field is assigned directly, so it must not be
   * private.
   */
  @InjectedFieldSignature("selrinix.sgkb.SGKBApplication.logger")
  public static void injectLogger(SGKBApplication instance, Logger2 logger) {
    instance.logger = logger;
  }
}
