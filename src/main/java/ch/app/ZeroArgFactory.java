/*
 * Dagger factory for SharedSingleton that needs no inputs, so create() returns the one factory
 * held in InstanceHolder. Each get() still builds a new SharedSingleton; a single instance under
 * the Singleton scope depends on the component caching it.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ZeroArgFactory implements Factory<SharedSingleton> {
  @Override
  public SharedSingleton get() {
    return newInstance();
  }

  public static ZeroArgFactory create() {
    return InstanceHolder.instance();
  }

  public static SharedSingleton newInstance() {
    return new SharedSingleton();
  }

  public static final class InstanceHolder {
    public static final ZeroArgFactory INSTANCE = new ZeroArgFactory();

    public static ZeroArgFactory instance() {
      return INSTANCE;
    }
  }
}
