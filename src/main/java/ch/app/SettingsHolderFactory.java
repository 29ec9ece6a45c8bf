/*
 * Dagger factory for CryptoKeyManager with one dependency, CryptoSettings. create wraps a settings
 * provider in a factory, and newInstance builds the manager from settings the caller already
 * holds, without going through any provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() creates a new CryptoKeyManager around whatever CryptoSettings the provider
 * returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsHolderFactory implements Factory<CryptoKeyManager> {
  public final Provider<CryptoSettings> settingsProvider;

  public SettingsHolderFactory(Provider<CryptoSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CryptoKeyManager get() {
    return newInstance(settingsProvider.get());
  }

  public static SettingsHolderFactory create(Provider<CryptoSettings> settingsProvider) {
    return new SettingsHolderFactory(settingsProvider);
  }

  /**
   * Passes the settings straight to the CryptoKeyManager constructor with no checks of its own.
   */
  public static CryptoKeyManager newInstance(CryptoSettings settings) {
    return new CryptoKeyManager(settings);
  }
}
