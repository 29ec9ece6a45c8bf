/*
 * Dagger factory that builds a new CryptoEngineImpl on each get() call from a Credentials value it
 * resolves through its provider at that moment; it is unscoped and keeps no instance between
 * calls.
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
@SuppressWarnings("KotlinInternalInJava")
public final class CryptoEngineImplFactory implements Factory<CryptoEngineImpl> {
  /**
   * Supplies the Credentials object that newInstance passes to CryptoEngineImpl as settings.
   */
  public final Provider<Credentials> settingsProvider;

  public CryptoEngineImplFactory(Provider<Credentials> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CryptoEngineImpl get() {
    return newInstance(settingsProvider.get());
  }

  public static CryptoEngineImplFactory create(Provider<Credentials> settingsProvider) {
    return new CryptoEngineImplFactory(settingsProvider);
  }

  public static CryptoEngineImpl newInstance(Credentials settings) {
    return new CryptoEngineImpl(settings);
  }
}
