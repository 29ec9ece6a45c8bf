/*
 * Builds an AutoLoginRegistrar from a MessageRegistrar and a ToggleState, resolving both providers
 * on every get. The singleton scope annotation records that the binding is to be reused, but the
 * factory keeps no instance and constructs a new registrar per call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RegistrarFactory implements Factory<AutoLoginRegistrar> {
  public final Provider<MessageRegistrar> registrarProvider;

  public final Provider<ToggleState> configProvider;

  public RegistrarFactory(Provider<MessageRegistrar> registrarProvider,
      Provider<ToggleState> configProvider) {
    this.registrarProvider = registrarProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AutoLoginRegistrar get() {
    return newInstance(registrarProvider.get(), configProvider.get());
  }

  public static RegistrarFactory create(Provider<MessageRegistrar> registrarProvider,
      Provider<ToggleState> configProvider) {
    return new RegistrarFactory(registrarProvider, configProvider);
  }

  /**
   * Takes resolved values, so callers outside Dagger can construct the registrar without
   * providers.
   */
  public static AutoLoginRegistrar newInstance(MessageRegistrar registrar, ToggleState config) {
    return new AutoLoginRegistrar(registrar, config);
  }
}
