/*
 * Dagger factory that delegates to AuthenticationModule.provideJwtEncryptionService, supplying a
 * JwtTokenCipher from its provider. The module instance is fixed at construction, while the cipher
 * is requested again on every get.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleCoreFactory implements Factory<CipherOperations> {
  public final AuthenticationModule module;

  public final Provider<JwtTokenCipher> jwtTokenCipherProvider;

  public ModuleCoreFactory(AuthenticationModule module, Provider<JwtTokenCipher> jwtTokenCipherProvider) {
    this.module = module;
    this.jwtTokenCipherProvider = jwtTokenCipherProvider;
  }

  @Override
  public CipherOperations get() {
    return provideCore(module, jwtTokenCipherProvider.get());
  }

  public static ModuleCoreFactory create(AuthenticationModule module,
      Provider<JwtTokenCipher> jwtTokenCipherProvider) {
    return new ModuleCoreFactory(module, jwtTokenCipherProvider);
  }

  public static CipherOperations provideCore(AuthenticationModule instance,
      JwtTokenCipher jwtTokenCipher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a CipherOperations is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideJwtEncryptionService(jwtTokenCipher));
  }
}
