/*
 * Dagger factory that calls DesignModule.provideFontLoader with a FontLoader from its provider to
 * yield a TypefaceLoader. The module is fixed at construction; the loader is re-requested on every
 * get.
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
public final class ModuleFontFactory implements Factory<TypefaceLoader> {
  public final DesignModule module;

  public final Provider<FontLoader> fontLoaderProvider;

  public ModuleFontFactory(DesignModule module, Provider<FontLoader> fontLoaderProvider) {
    this.module = module;
    this.fontLoaderProvider = fontLoaderProvider;
  }

  @Override
  public TypefaceLoader get() {
    return provideFont(module, fontLoaderProvider.get());
  }

  public static ModuleFontFactory create(DesignModule module,
      Provider<FontLoader> fontLoaderProvider) {
    return new ModuleFontFactory(module, fontLoaderProvider);
  }

  public static TypefaceLoader provideFont(DesignModule instance, FontLoader fontLoader) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // loader.
    return Preconditions.checkNotNullFromProvides(instance.provideFontLoader(fontLoader));
  }
}
