/*
 * Dagger factory that exposes a SecureHardwareChecker as a ReadinessCheck through
 * SecurityModule.bindHardwareKeyStoreCapabilities.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HardwareKeyStoreFactory implements Factory<ReadinessCheck> {
  public final SecurityModule module;

  public final Provider<SecureHardwareChecker> hardwareKeyStoreCapabilitiesProvider;

  public HardwareKeyStoreFactory(SecurityModule module,
      Provider<SecureHardwareChecker> hardwareKeyStoreCapabilitiesProvider) {
    this.module = module;
    this.hardwareKeyStoreCapabilitiesProvider = hardwareKeyStoreCapabilitiesProvider;
  }

  @Override
  public ReadinessCheck get() {
    // The checker is taken from its provider on each call and passed straight to the module. This
    // factory keeps no instance between calls.
    return provideInstance(module, hardwareKeyStoreCapabilitiesProvider.get());
  }

  public static HardwareKeyStoreFactory create(SecurityModule module,
      Provider<SecureHardwareChecker> hardwareKeyStoreCapabilitiesProvider) {
    return new HardwareKeyStoreFactory(module, hardwareKeyStoreCapabilitiesProvider);
  }

  public static ReadinessCheck provideInstance(SecurityModule module,
      SecureHardwareChecker hardwareKeyStoreCapabilities) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(module.bindHardwareKeyStoreCapabilities(hardwareKeyStoreCapabilities));
  }
}
