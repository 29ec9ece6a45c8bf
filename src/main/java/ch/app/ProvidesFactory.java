/*
 * Dagger factory that hands a PinAuthenticator to PluginModule2.provideAuthPlugin and returns the
 * result as Storage. The static provideInstance can be called with an authenticator already at
 * hand.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces Storage from a PinAuthenticator via PluginModule2.provideAuthPlugin. It is
 * unscoped, so nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidesFactory implements Factory<Storage> {
  public final PluginModule2 module;

  public final Provider<PinAuthenticator> provider;

  public ProvidesFactory(PluginModule2 module, Provider<PinAuthenticator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Storage get() {
    return provideInstance(module, provider.get());
  }

  public static ProvidesFactory create(PluginModule2 module,
      Provider<PinAuthenticator> provider) {
    return new ProvidesFactory(module, provider);
  }

  /**
   * Throws NullPointerException if provideAuthPlugin returns null, so get() never yields null.
   */
  public static Storage provideInstance(PluginModule2 instance,
      PinAuthenticator pinAuthenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPlugin(pinAuthenticator));
  }
}
