/*
 * Dagger factory for DefaultService2, which needs no dependencies, so create always returns the
 * same factory object. Each get() still builds a new DefaultService2, so the Singleton scope has
 * to be applied by the component.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonFactory2 implements Factory<DefaultService2> {
  @Override
  public DefaultService2 get() {
    return newInstance();
  }

  public static SingletonFactory2 create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultService2 newInstance() {
    return new DefaultService2();
  }

  /**
   * The nested holder creates INSTANCE only when the class is first used, and the JVM's class
   * initialisation makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final SingletonFactory2 INSTANCE = new SingletonFactory2();

    public static SingletonFactory2 getInstance() {
      return INSTANCE;
    }
  }
}
