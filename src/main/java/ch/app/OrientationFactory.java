/*
 * Dagger factory that asks CoreBindingsModule to turn an OrientationProvider into an
 * OrientationProvider2. get() resolves the provider each time and delegates to the static provide,
 * which callers holding both values can use directly.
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
public final class OrientationFactory implements Factory<OrientationProvider2> {
  public final CoreBindingsModule module;

  public final Provider<OrientationProvider> configurationProvider;

  public OrientationFactory(CoreBindingsModule module,
      Provider<OrientationProvider> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public OrientationProvider2 get() {
    return provide(module, configurationProvider.get());
  }

  public static OrientationFactory create(CoreBindingsModule module,
      Provider<OrientationProvider> configurationProvider) {
    return new OrientationFactory(module, configurationProvider);
  }

  public static OrientationProvider2 provide(CoreBindingsModule instance,
      OrientationProvider defaultOrientationConfiguration) {
    // A null result from bindDeviceService throws NullPointerException, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.bindDeviceService(defaultOrientationConfiguration));
  }
}
