/*
 * Dagger factory for DefaultHashPlugin with no dependencies; get() builds a new plugin on each
 * call, and the singleton scope in the metadata is for the component to apply.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultHashPluginFactory implements Factory<DefaultHashPlugin> {
  @Override
  public DefaultHashPlugin get() {
    return newInstance();
  }

  public static DefaultHashPluginFactory getInstance() {
    return Holder.getInstance();
  }

  public static DefaultHashPlugin newInstance() {
    return new DefaultHashPlugin();
  }

  /**
   * Loaded on first use, so the shared factory is created lazily and only once.
   */
  public static final class Holder {
    public static final DefaultHashPluginFactory instance = new DefaultHashPluginFactory();

    public static DefaultHashPluginFactory getInstance() {
      return instance;
    }
  }
}
