/*
 * Dagger members injector that fills nine fields of a MapBase that already exists. injectMembers
 * resolves only two dependencies on the spot, the Logger2 and the UriOpener. The other seven are
 * stored as Provider objects, so their values are created only when MapBase calls get() on them,
 * each following the scoping of its own binding. Each static inject method writes exactly one
 * field and can be called on its own; InjectedFieldSignature names the field it targets. Apart
 * from the nine providers fixed at construction, the injector keeps no state.
 */
package ch.app;

import ch.clx.map.app.MapAppLifecycleObserver;
import ch.secure.map.browser.SecureBrowserNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MapBaseMembersInjector implements MembersInjector<MapBase> {
  /**
   * Resolved once per injectMembers call; MapBase receives the Logger2 object, not this provider.
   */
  public final Provider<Logger2> loggerProvider;

  /**
   * Handed to MapBase as it is, so the PromonHandler set is built only when MapBase calls get().
   */
  public final Provider<Set<PromonHandler>> bootstrapPluginsProvider;

  /**
   * Same deferred handling as the PromonHandler set, here for the Plugin set.
   */
  public final Provider<Set<Plugin>> pluginsProvider;

  public final Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider;

  public final Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider;

  public final Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider;

  public final Provider<ConfigurationProvider> configurationProvider;

  /**
   * Resolved during injection, so MapBase holds a UriOpener rather than a provider.
   */
  public final Provider<UriOpener> deeplinkInterceptorProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public MapBaseMembersInjector(Provider<Logger2> loggerProvider,
      Provider<Set<PromonHandler>> bootstrapPluginsProvider, Provider<Set<Plugin>> pluginsProvider,
      Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider,
      Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<UriOpener> deeplinkInterceptorProvider,
      Provider<MessageRegistrar> messageRegistrarProvider) {
    this.loggerProvider = loggerProvider;
    this.bootstrapPluginsProvider = bootstrapPluginsProvider;
    this.pluginsProvider = pluginsProvider;
    this.mapActivityLifecycleCallbacksProvider = mapActivityLifecycleCallbacksProvider;
    this.mapAppLifecycleObserverProvider = mapAppLifecycleObserverProvider;
    this.secureBrowserNavigatorProvider = secureBrowserNavigatorProvider;
    this.configurationProvider = configurationProvider;
    this.deeplinkInterceptorProvider = deeplinkInterceptorProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
  }

  /**
   * Returns the MembersInjector interface type and passes the arguments on in constructor order.
   */
  public static MembersInjector<MapBase> create(Provider<Logger2> loggerProvider,
      Provider<Set<PromonHandler>> bootstrapPluginsProvider,
      Provider<Set<Plugin>> pluginsProvider,
      Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider,
      Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<UriOpener> deeplinkInterceptorProvider,
      Provider<MessageRegistrar> messageRegistrarProvider) {
    return new MapBaseMembersInjector(loggerProvider, bootstrapPluginsProvider, pluginsProvider, mapActivityLifecycleCallbacksProvider, mapAppLifecycleObserverProvider, secureBrowserNavigatorProvider, configurationProvider, deeplinkInterceptorProvider, messageRegistrarProvider);
  }

  /**
   * Writes the fields in declaration order, and only the logger and UriOpener lines call get(). If
   * the logger binding throws, no field is written. If the UriOpener binding throws, the first
   * seven fields are already set and messageRegistrarProvider is not.
   */
  @Override
  public void injectMembers(MapBase instance) {
    injectLogger(instance, loggerProvider.get());
    injectBootstrapPlugins(instance, bootstrapPluginsProvider);
    injectPlugins(instance, pluginsProvider);
    injectMapActivityLifecycleCallbacksProvider(instance, mapActivityLifecycleCallbacksProvider);
    injectMapAppLifecycleObserverProvider(instance, mapAppLifecycleObserverProvider);
    injectSecureBrowserNavigatorProvider(instance, secureBrowserNavigatorProvider);
    injectConfigurationProvider(instance, configurationProvider);
    injectDeeplinkInterceptor(instance, deeplinkInterceptorProvider.get());
    injectMessageRegistrarProvider(instance, messageRegistrarProvider);
  }

  /**
   * Static, so the component can set this single field without an injector instance.
   */
  @InjectedFieldSignature("ch.clx.map.app.MapBase.logger")
  public static void injectLogger(MapBase instance, Logger2 logger) {
    instance.logger = logger;
  }

  /**
   * Stores the provider itself, which keeps building the set deferred until MapBase asks for it.
   */
  @InjectedFieldSignature("ch.clx.map.app.MapBase.bootstrapPlugins")
  public static void injectBootstrapPlugins(MapBase instance,
      Provider<Set<PromonHandler>> bootstrapPlugins) {
    instance.bootstrapPlugins = bootstrapPlugins;
  }

  @InjectedFieldSignature("ch.clx.map.app.MapBase.plugins")
  public static void injectPlugins(MapBase instance, Provider<Set<Plugin>> plugins) {
    instance.plugins = plugins;
  }

  @InjectedFieldSignature("ch.clx.map.app.MapBase.mapActivityLifecycleCallbacksProvider")
  public static void injectMapActivityLifecycleCallbacksProvider(MapBase instance,
      Provider<ActivityTracker> mapActivityLifecycleCallbacksProvider) {
    instance.mapActivityLifecycleCallbacksProvider = mapActivityLifecycleCallbacksProvider;
  }

  @InjectedFieldSignature("ch.clx.map.app.MapBase.mapAppLifecycleObserverProvider")
  public static void injectMapAppLifecycleObserverProvider(MapBase instance,
      Provider<MapAppLifecycleObserver> mapAppLifecycleObserverProvider) {
    instance.mapAppLifecycleObserverProvider = mapAppLifecycleObserverProvider;
  }

  @InjectedFieldSignature("ch.clx.map.app.MapBase.secureBrowserNavigatorProvider")
  public static void injectSecureBrowserNavigatorProvider(MapBase instance,
      Provider<SecureBrowserNavigator> secureBrowserNavigatorProvider) {
    instance.secureBrowserNavigatorProvider = secureBrowserNavigatorProvider;
  }

  @InjectedFieldSignature("ch.clx.map.app.MapBase.configurationProvider")
  public static void injectConfigurationProvider(MapBase instance,
      Provider<ConfigurationProvider> configurationProvider) {
    instance.configurationProvider = configurationProvider;
  }

  /**
   * Takes the resolved UriOpener; handing a provider here would not compile.
   */
  @InjectedFieldSignature("ch.clx.map.app.MapBase.deeplinkInterceptor")
  public static void injectDeeplinkInterceptor(MapBase instance,
      UriOpener deeplinkInterceptor) {
    instance.deeplinkInterceptor = deeplinkInterceptor;
  }

  @InjectedFieldSignature("ch.clx.map.app.MapBase.messageRegistrarProvider")
  public static void injectMessageRegistrarProvider(MapBase instance,
      Provider<MessageRegistrar> messageRegistrarProvider) {
    instance.messageRegistrarProvider = messageRegistrarProvider;
  }
}
