/*
 * Supplies the StartStopListener binding by passing an OfflineNotifier to
 * NetworkModule.provideRequestHandler. create holds the module and the provider. Each get()
 * fetches a notifier and calls the module again, caching nothing.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineMessageFactory implements Factory<StartStopListener> {
  public final NetworkModule module;

  public final Provider<OfflineNotifier> offlineMessageFactoryProvider;

  public OfflineMessageFactory(NetworkModule module,
      Provider<OfflineNotifier> offlineMessageFactoryProvider) {
    this.module = module;
    this.offlineMessageFactoryProvider = offlineMessageFactoryProvider;
  }

  @Override
  public StartStopListener get() {
    // The notifier provider is read once per get().
    return provideOfflineMessage(module, offlineMessageFactoryProvider.get());
  }

  public static OfflineMessageFactory create(NetworkModule module,
      Provider<OfflineNotifier> offlineMessageFactoryProvider) {
    return new OfflineMessageFactory(module, offlineMessageFactoryProvider);
  }

  public static StartStopListener provideOfflineMessage(NetworkModule instance,
      OfflineNotifier offlineMessageFactory) {
    // provideRequestHandler must return non-null; otherwise this throws and nothing is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestHandler(offlineMessageFactory));
  }
}
