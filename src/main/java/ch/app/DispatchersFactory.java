/*
 * Unscoped Dagger factory that builds a CoroutineScopeProvider2 around a DispatcherProvider,
 * resolving the provider and calling the constructor anew on each get().
 */
package ch.app;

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
    "rawtypes"
})
public final class DispatchersFactory implements Factory<CoroutineScopeProvider2> {
  public final Provider<DispatcherProvider> dispatchersProvider;

  public DispatchersFactory(Provider<DispatcherProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScopeProvider2 get() {
    return newInstance(dispatchersProvider.get());
  }

  public static DispatchersFactory create(Provider<DispatcherProvider> dispatchersProvider) {
    return new DispatchersFactory(dispatchersProvider);
  }

  // Static entry point that skips the provider, for code that already holds a DispatcherProvider
  // instance.
  public static CoroutineScopeProvider2 newInstance(DispatcherProvider dispatchers) {
    return new CoroutineScopeProvider2(dispatchers);
  }
}
