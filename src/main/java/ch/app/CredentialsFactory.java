/*
 * Dagger factory that supplies the BiometricKeyStore binding from
 * BiometricModule2.provideAuthenticator. get() resolves a BiometricStorageImpl and hands it, with
 * the module, to newInstance. create and the constructor only store the module and provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() resolves BiometricStorageImpl and calls provideAuthenticator again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialsFactory implements Factory<BiometricKeyStore> {
  public final BiometricModule2 networkModule;

  /**
   * Supplies the BiometricStorageImpl that is passed to provideAuthenticator.
   */
  public final Provider<BiometricStorageImpl> keyDescriptorProvider;

  public CredentialsFactory(BiometricModule2 networkModule,
      Provider<BiometricStorageImpl> keyDescriptorProvider) {
    this.networkModule = networkModule;
    this.keyDescriptorProvider = keyDescriptorProvider;
  }

  @Override
  public BiometricKeyStore get() {
    return newInstance(networkModule, keyDescriptorProvider.get());
  }

  public static CredentialsFactory create(BiometricModule2 networkModule,
      Provider<BiometricStorageImpl> keyDescriptorProvider) {
    return new CredentialsFactory(networkModule, keyDescriptorProvider);
  }

  public static BiometricKeyStore newInstance(BiometricModule2 networkModule,
      BiometricStorageImpl keyDescriptor) {
    // If provideAuthenticator returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(networkModule.provideAuthenticator(keyDescriptor));
  }
}
