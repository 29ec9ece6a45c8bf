/*
 * Dagger factory for ColorParser, which needs no dependencies, so get makes a new ColorParser on
 * each call. create returns the one shared factory from InstanceHolder instead of allocating one,
 * since a dependency-free factory holds no state.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColorParserFactory implements Factory<ColorParser> {
  @Override
  public ColorParser get() {
    return newInstance();
  }

  public static ColorParserFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ColorParser newInstance() {
    return new ColorParser();
  }

  public static final class InstanceHolder {
    public static final ColorParserFactory INSTANCE = new ColorParserFactory();

    public static ColorParserFactory getInstance() {
      return INSTANCE;
    }
  }
}
