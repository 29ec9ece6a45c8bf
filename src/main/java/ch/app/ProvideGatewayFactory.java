/*
 * Dagger factory that exposes a BiometricAuthenticator2 as a SecureStorage2 by passing it through
 * BiometricModule.provideAuthenticator. Each get() resolves the source again and calls the module,
 * with no caching.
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
public final class ProvideGatewayFactory implements Factory<SecureStorage2> {
  public final BiometricModule module;

  public final Provider<BiometricAuthenticator2> sourceProvider;

  public ProvideGatewayFactory(BiometricModule module,
      Provider<BiometricAuthenticator2> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SecureStorage2 get() {
    // The source is fetched from its provider on every call.
    return provideGateway(module, sourceProvider.get());
  }

  public static ProvideGatewayFactory create(BiometricModule module,
      Provider<BiometricAuthenticator2> sourceProvider) {
    return new ProvideGatewayFactory(module, sourceProvider);
  }

  public static SecureStorage2 provideGateway(BiometricModule module,
      BiometricAuthenticator2 source) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticator(source));
  }
}
