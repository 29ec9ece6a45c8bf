/*
 * Dagger factory for SingletonService with no dependencies, so create() returns one shared factory
 * held in InstanceHolder. That instance is set when InstanceHolder is first used. get() still
 * constructs a new SingletonService on every call; honouring the Singleton scope is left to the
 * component around the factory.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonServiceFactory implements Factory<SingletonService> {
  @Override
  public SingletonService get() {
    return newInstance();
  }

  public static SingletonServiceFactory create() {
    return InstanceHolder.instance();
  }

  public static SingletonService newInstance() {
    return new SingletonService();
  }

  public static final class InstanceHolder {
    public static final SingletonServiceFactory INSTANCE = new SingletonServiceFactory();

    public static SingletonServiceFactory instance() {
      return INSTANCE;
    }
  }
}
