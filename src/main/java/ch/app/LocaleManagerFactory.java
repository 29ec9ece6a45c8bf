/*
 * Dagger factory for the dependency-free LocaleManager. Each get constructs a new LocaleManager,
 * while create always hands back the same factory object held in InstanceHolder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocaleManagerFactory implements Factory<LocaleManager> {
  @Override
  public LocaleManager get() {
    return newInstance();
  }

  public static LocaleManagerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static LocaleManager newInstance() {
    return new LocaleManager();
  }

  public static final class InstanceHolder {
    public static final LocaleManagerFactory INSTANCE = new LocaleManagerFactory();

    public static LocaleManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
