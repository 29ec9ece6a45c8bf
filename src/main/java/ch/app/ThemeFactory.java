/*
 * Dagger Factory that creates a DesignTheme through its constructor, with no module involved. Each
 * get() pulls the color resolver, key-value reader, application, typeface loader and logger from
 * their providers and builds a new theme, since nothing is scoped or cached here.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ThemeFactory implements Factory<DesignTheme> {
  public final Provider<ColorResolver> colorParserProvider;

  /**
   * Named for configuration but typed KeyValueReader, and passed as the theme's second argument.
   */
  public final Provider<KeyValueReader> configurationProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<TypefaceLoader> fontLoaderProvider;

  public final Provider<Logger2> loggerProvider;

  public ThemeFactory(Provider<ColorResolver> colorParserProvider,
      Provider<KeyValueReader> configurationProvider, Provider<Application> applicationProvider,
      Provider<TypefaceLoader> fontLoaderProvider, Provider<Logger2> loggerProvider) {
    this.colorParserProvider = colorParserProvider;
    this.configurationProvider = configurationProvider;
    this.applicationProvider = applicationProvider;
    this.fontLoaderProvider = fontLoaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DesignTheme get() {
    // Providers are read at call time, so a theme built later sees whatever instances the
    // providers hand out then.
    return provide(colorParserProvider.get(), configurationProvider.get(), applicationProvider.get(), fontLoaderProvider.get(), loggerProvider.get());
  }

  public static ThemeFactory create(Provider<ColorResolver> colorParserProvider,
      Provider<KeyValueReader> configurationProvider, Provider<Application> applicationProvider,
      Provider<TypefaceLoader> fontLoaderProvider, Provider<Logger2> loggerProvider) {
    return new ThemeFactory(colorParserProvider, configurationProvider, applicationProvider, fontLoaderProvider, loggerProvider);
  }

  /**
   * Static, so code with the five instances can build a theme without a factory. The constructor
   * result needs no null check.
   */
  public static DesignTheme provide(ColorResolver colorParser, KeyValueReader configuration,
      Application application, TypefaceLoader fontLoader, Logger2 logger) {
    return new DesignTheme(colorParser, configuration, application, fontLoader, logger);
  }
}
