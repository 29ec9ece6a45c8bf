/*
 * Connects NativeDesignModule to the component. On each request it passes a
 * NativeDesignConfiguration to the module's design service method and returns the result under the
 * KeyValueReader type.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. Each get() obtains a KeyValueReader from the module, built from a freshly provided
 * NativeDesignConfiguration.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeDesignFactory implements Factory<KeyValueReader> {
  /**
   * The module instance whose method does the building; it is held for the factory's whole
   * lifetime.
   */
  public final NativeDesignModule module;

  public final Provider<NativeDesignConfiguration> nativeDesignConfigurationProvider;

  public NativeDesignFactory(NativeDesignModule module,
      Provider<NativeDesignConfiguration> nativeDesignConfigurationProvider) {
    this.module = module;
    this.nativeDesignConfigurationProvider = nativeDesignConfigurationProvider;
  }

  @Override
  public KeyValueReader get() {
    return provideNativeDesign(module, nativeDesignConfigurationProvider.get());
  }

  public static NativeDesignFactory create(NativeDesignModule module,
      Provider<NativeDesignConfiguration> nativeDesignConfigurationProvider) {
    // Only stores its arguments; nothing is resolved until get() is called.
    return new NativeDesignFactory(module, nativeDesignConfigurationProvider);
  }

  public static KeyValueReader provideNativeDesign(NativeDesignModule instance,
      NativeDesignConfiguration nativeDesignConfiguration) {
    // A null return from provideDesignService fails here with NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDesignService(nativeDesignConfiguration));
  }
}
