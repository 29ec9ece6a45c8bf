/*
 * Supplies a ByteTransform by delegating to TranslationModule.provideTranslationService with an
 * Encryptor taken from a provider. The module is held as a concrete instance, not a Provider, so
 * the same module object serves every get, while the encryptor provider is asked again on each
 * call. No scope is recorded.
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
public final class TranslationServiceFactory implements Factory<ByteTransform> {
  public final TranslationModule module;

  public final Provider<Encryptor> translationEncryptionServiceProvider;

  public TranslationServiceFactory(TranslationModule module,
      Provider<Encryptor> translationEncryptionServiceProvider) {
    this.module = module;
    this.translationEncryptionServiceProvider = translationEncryptionServiceProvider;
  }

  @Override
  public ByteTransform get() {
    return provideTranslationService(module, translationEncryptionServiceProvider.get());
  }

  public static TranslationServiceFactory create(TranslationModule module,
      Provider<Encryptor> translationEncryptionServiceProvider) {
    return new TranslationServiceFactory(module, translationEncryptionServiceProvider);
  }

  public static ByteTransform provideTranslationService(TranslationModule instance,
      Encryptor translationEncryptionService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this method never returns a null ByteTransform.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationService(translationEncryptionService));
  }
}
