/*
 * Dagger factory that produces a ScannerRequest. Each get() call resolves all six of its providers
 * in declaration order and passes the resulting objects to the ScannerRequest constructor. The
 * empty ScopeMetadata marks it unscoped, so no ScannerRequest is kept between calls.
 */
package ch.app;

import ch.clx.map.scanner.ScannerRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatcherFactory implements Factory<ScannerRequest> {
  // Each provider field is final and set only by the constructor, so a factory's dependencies do
  // not change after creation.
  public final Provider<PermissionRequester> permissionRequesterProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<RequestCodeGenerator> requestCodeGeneratorProvider;

  // This field holds a Provider<ActivityHolder>, not an activity.
  public final Provider<ActivityHolder> activityProvider;

  public final Provider<ConfigurationStore> configurationStoreProvider;

  public DispatcherFactory(Provider<PermissionRequester> permissionRequesterProvider,
      Provider<Logger2> loggerProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<RequestCodeGenerator> requestCodeGeneratorProvider, Provider<ActivityHolder> activityProvider,
      Provider<ConfigurationStore> configurationStoreProvider) {
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.loggerProvider = loggerProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.requestCodeGeneratorProvider = requestCodeGeneratorProvider;
    this.activityProvider = activityProvider;
    this.configurationStoreProvider = configurationStoreProvider;
  }

  @Override
  public ScannerRequest get() {
    // Nothing is forwarded as a provider here: ScannerRequest receives the ActivityHolder object
    // current at construction rather than a way to fetch a later one.
    return newInstance(permissionRequesterProvider.get(), loggerProvider.get(), messageRegistrarProvider.get(), requestCodeGeneratorProvider.get(), activityProvider.get(), configurationStoreProvider.get());
  }

  // Static entry point used in place of the constructor; it adds no checks.
  public static DispatcherFactory create(Provider<PermissionRequester> permissionRequesterProvider,
      Provider<Logger2> loggerProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<RequestCodeGenerator> requestCodeGeneratorProvider, Provider<ActivityHolder> activityProvider,
      Provider<ConfigurationStore> configurationStoreProvider) {
    return new DispatcherFactory(permissionRequesterProvider, loggerProvider, messageRegistrarProvider, requestCodeGeneratorProvider, activityProvider, configurationStoreProvider);
  }

  // Usable without a factory when the six dependencies are already at hand; it does nothing beyond
  // calling the ScannerRequest constructor.
  public static ScannerRequest newInstance(PermissionRequester permissionRequester,
                                           Logger2 logger, MessageRegistrar messageRegistrar,
                                           RequestCodeGenerator requestCodeGenerator,
                                           ActivityHolder activityHolder,
                                           ConfigurationStore configurationStore) {
    return new ScannerRequest(permissionRequester, logger, messageRegistrar, requestCodeGenerator, activityHolder, configurationStore);
  }
}
