/*
 * Dagger factory that wraps an ApiKeyProvider2 as an ApiKeyProvider through
 * ScannerModule.provideStorage. The source provider is asked on each get(), and the static
 * provideStorage does the conversion.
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
public final class ProvideStorageFactory implements Factory<ApiKeyProvider> {
  public final ScannerModule module;

  public final Provider<ApiKeyProvider2> sourceProvider;

  public ProvideStorageFactory(ScannerModule module, Provider<ApiKeyProvider2> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ApiKeyProvider get() {
    // Resolves the source at call time and converts it. Nothing is stored.
    return provideStorage(module, sourceProvider.get());
  }

  public static ProvideStorageFactory create(ScannerModule module,
      Provider<ApiKeyProvider2> sourceProvider) {
    return new ProvideStorageFactory(module, sourceProvider);
  }

  public static ApiKeyProvider provideStorage(ScannerModule module, ApiKeyProvider2 source) {
    // A null return from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideStorage(source));
  }
}
