/*
 * Exposes CoreModule.provideDispatchers as a factory: get fetches a DispatcherProvider2 and lets
 * the module turn it into the DispatcherProvider it returns. The module instance is held directly,
 * not through a provider.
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
public final class DispatchersModuleFactory implements Factory<DispatcherProvider> {
  public final CoreModule module;

  public final Provider<DispatcherProvider2> dispatchersProvider;

  public DispatchersModuleFactory(CoreModule module,
      Provider<DispatcherProvider2> dispatchersProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DispatcherProvider get() {
    return provideDispatchers(module, dispatchersProvider.get());
  }

  public static DispatchersModuleFactory create(CoreModule module,
      Provider<DispatcherProvider2> dispatchersProvider) {
    return new DispatchersModuleFactory(module, dispatchersProvider);
  }

  public static DispatcherProvider provideDispatchers(CoreModule instance,
      DispatcherProvider2 dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchers(dispatchers));
  }
}
