/*
 * Dagger factory that wraps a CipherEngine in a new EncryptionWrapper. The binding is unscoped, so
 * each get() resolves the engine provider again and returns a fresh wrapper. newInstance builds a
 * wrapper from an engine the caller already has.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CipherProviderFactory implements Factory<EncryptionWrapper> {
  public final Provider<CipherEngine> encryptionServiceProvider;

  public CipherProviderFactory(Provider<CipherEngine> encryptionServiceProvider) {
    this.encryptionServiceProvider = encryptionServiceProvider;
  }

  @Override
  public EncryptionWrapper get() {
    // The engine is fetched only here, at call time, not when the factory is constructed.
    return newInstance(encryptionServiceProvider.get());
  }

  public static CipherProviderFactory create(Provider<CipherEngine> encryptionServiceProvider) {
    return new CipherProviderFactory(encryptionServiceProvider);
  }

  public static EncryptionWrapper newInstance(CipherEngine encryptionService) {
    return new EncryptionWrapper(encryptionService);
  }
}
