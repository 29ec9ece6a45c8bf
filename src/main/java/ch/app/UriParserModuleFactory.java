/*
 * Dagger factory for UriResolver: get() resolves a DefaultUriParser and passes it with CoreModule
 * to provideUriResolver, which returns what the module's provideUriResolver builds.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory that binds UriResolver to the result of the module's provideUriResolver. Nothing
 * is kept between get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UriParserModuleFactory implements Factory<UriResolver> {
  public final CoreModule module;

  public final Provider<DefaultUriParser> uriParserProvider;

  public UriParserModuleFactory(CoreModule module,
      Provider<DefaultUriParser> uriParserProvider) {
    this.module = module;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public UriResolver get() {
    return provideUriResolver(module, uriParserProvider.get());
  }

  public static UriParserModuleFactory create(CoreModule module,
      Provider<DefaultUriParser> uriParserProvider) {
    return new UriParserModuleFactory(module, uriParserProvider);
  }

  public static UriResolver provideUriResolver(CoreModule instance, DefaultUriParser uriParser) {
    // A null from the module throws NullPointerException here, so this factory never returns null;
    // callers already holding a parser can use this static method directly.
    return Preconditions.checkNotNullFromProvides(instance.provideUriResolver(uriParser));
  }
}
