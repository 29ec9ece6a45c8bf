/*
 * Dagger factory that binds CipherEngine. get() takes a CryptoEngineImpl from its provider and
 * hands it to EncryptionModule.provideEncryptionService through the static provideInstance. The
 * module decides what is exposed as the CipherEngine; this factory only looks up the provider and
 * checks the result for null.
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
public final class EncryptionServiceBindingFactory implements Factory<CipherEngine> {
  public final EncryptionModule module;

  public final Provider<CryptoEngineImpl> encryptionServiceProvider;

  public EncryptionServiceBindingFactory(EncryptionModule module,
      Provider<CryptoEngineImpl> encryptionServiceProvider) {
    this.module = module;
    this.encryptionServiceProvider = encryptionServiceProvider;
  }

  @Override
  public CipherEngine get() {
    return provideInstance(module, encryptionServiceProvider.get());
  }

  public static EncryptionServiceBindingFactory create(EncryptionModule module,
      Provider<CryptoEngineImpl> encryptionServiceProvider) {
    return new EncryptionServiceBindingFactory(module, encryptionServiceProvider);
  }

  public static CipherEngine provideInstance(EncryptionModule instance,
      CryptoEngineImpl encryptionService) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptionService(encryptionService));
  }
}
