/*
 * Supplies FallbackHashPlugin objects. Every get call constructs a new one, while create always
 * returns the one shared factory kept in InstanceHolder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FallbackHashPluginFactory implements Factory<FallbackHashPlugin> {
  @Override
  public FallbackHashPlugin get() {
    return newInstance();
  }

  public static FallbackHashPluginFactory create() {
    return InstanceHolder.instance();
  }

  public static FallbackHashPlugin newInstance() {
    return new FallbackHashPlugin();
  }

  /**
   * The JVM initializes this holder once, on first use, so INSTANCE is built then and never
   * replaced.
   */
  public static final class InstanceHolder {
    public static final FallbackHashPluginFactory INSTANCE = new FallbackHashPluginFactory();

    public static FallbackHashPluginFactory instance() {
      return INSTANCE;
    }
  }
}
