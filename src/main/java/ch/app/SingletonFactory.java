/*
 * Dagger factory for DefaultService, which needs no dependencies, so one shared factory instance
 * serves every caller.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonFactory implements Factory<DefaultService> {
  @Override
  public DefaultService get() {
    // Each call still constructs a new DefaultService; the factory is shared, not the service.
    return newInstance();
  }

  public static SingletonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultService newInstance() {
    return new DefaultService();
  }

  /**
   * The holder class defers creating INSTANCE until its first use.
   */
  public static final class InstanceHolder {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    public static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
