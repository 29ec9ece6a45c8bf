/*
 * Dagger factory that builds a BiometricPlugin from a resolved MessageRegistrar and a still
 * unresolved SecureStorage2 provider; create wraps the two providers, and each get() call builds a
 * new plugin through newInstance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AuthSessionFactory implements Factory<BiometricPlugin> {
  public final Provider<MessageRegistrar> primaryProvider;

  public final Provider<SecureStorage2> secondaryProvider;

  public AuthSessionFactory(Provider<MessageRegistrar> primaryProvider,
      Provider<SecureStorage2> secondaryProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public BiometricPlugin get() {
    // Only the first provider is resolved here; the second is handed over as a Provider, so
    // SecureStorage2 is obtained whenever BiometricPlugin asks for it, not at construction.
    return newInstance(primaryProvider.get(), secondaryProvider);
  }

  public static AuthSessionFactory create(Provider<MessageRegistrar> primaryProvider,
      Provider<SecureStorage2> secondaryProvider) {
    return new AuthSessionFactory(primaryProvider, secondaryProvider);
  }

  public static BiometricPlugin newInstance(MessageRegistrar primary,
      Provider<SecureStorage2> secondary) {
    return new BiometricPlugin(primary, secondary);
  }
}
