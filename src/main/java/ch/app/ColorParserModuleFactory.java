/*
 * Dagger factory producing a ColorResolver. get() takes a ColorParser from its provider and passes
 * it to DesignModule.provideDesignAdapter through the static provideInstance. No instance is
 * cached here, so any scoping is up to the component that holds the factory.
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
public final class ColorParserModuleFactory implements Factory<ColorResolver> {
  public final DesignModule module;

  public final Provider<ColorParser> colorParserProvider;

  public ColorParserModuleFactory(DesignModule module, Provider<ColorParser> colorParserProvider) {
    this.module = module;
    this.colorParserProvider = colorParserProvider;
  }

  @Override
  public ColorResolver get() {
    return provideInstance(module, colorParserProvider.get());
  }

  public static ColorParserModuleFactory create(DesignModule module,
      Provider<ColorParser> colorParserProvider) {
    return new ColorParserModuleFactory(module, colorParserProvider);
  }

  public static ColorResolver provideInstance(DesignModule instance, ColorParser colorParser) {
    // A null result from the module method raises a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideDesignAdapter(colorParser));
  }
}
