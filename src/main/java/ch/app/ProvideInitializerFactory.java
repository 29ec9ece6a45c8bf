/*
 * Dagger factory that obtains an Initializer from DeviceManagerModule.provideDeviceManagerHandler,
 * fed with a DeviceManager resolved from its provider on each get(). The binding is unscoped, so
 * nothing is cached here. The static provideInitializer lets a caller supply the module and the
 * DeviceManager directly.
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
public final class ProvideInitializerFactory implements Factory<Initializer> {
  public final DeviceManagerModule module;

  public final Provider<DeviceManager> sourceProvider;

  public ProvideInitializerFactory(DeviceManagerModule module,
      Provider<DeviceManager> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Initializer get() {
    return provideInitializer(module, sourceProvider.get());
  }

  public static ProvideInitializerFactory create(DeviceManagerModule module,
      Provider<DeviceManager> sourceProvider) {
    return new ProvideInitializerFactory(module, sourceProvider);
  }

  public static Initializer provideInitializer(DeviceManagerModule instance, DeviceManager source) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the Initializer returned here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceManagerHandler(source));
  }
}
