/*
 * Supplies ThemeColors by passing the DesignTheme from its provider to the design module's
 * provideDesignProvider method. Each get() resolves the theme again and asks the module for a
 * fresh result.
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
public final class DesignModuleFactory implements Factory<ThemeColors> {
  public final DesignModule module;

  public final Provider<DesignTheme> designThemeProvider;

  public DesignModuleFactory(DesignModule module, Provider<DesignTheme> designThemeProvider) {
    this.module = module;
    this.designThemeProvider = designThemeProvider;
  }

  @Override
  public ThemeColors get() {
    return provideInstance(module, designThemeProvider.get());
  }

  /**
   * create only wraps the constructor, so both routes give an equal factory.
   */
  public static DesignModuleFactory create(DesignModule module,
      Provider<DesignTheme> designThemeProvider) {
    return new DesignModuleFactory(module, designThemeProvider);
  }

  public static ThemeColors provideInstance(DesignModule module, DesignTheme designTheme) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // ThemeColors.
    return Preconditions.checkNotNullFromProvides(module.provideDesignProvider(designTheme));
  }
}
