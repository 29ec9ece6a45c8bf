/*
 * Dagger factory for MainThreadExecutor, which needs no dependencies; the factory itself is one
 * shared object kept in a nested holder class.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EmptyInstanceFactory implements Factory<MainThreadExecutor> {
  @Override
  public MainThreadExecutor get() {
    // Builds a new executor on every call; any single-instance behaviour for the Singleton scope
    // comes from outside this factory.
    return newInstance();
  }

  public static EmptyInstanceFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static MainThreadExecutor newInstance() {
    return new MainThreadExecutor();
  }

  /**
   * The JVM initializes this holder the first time it is used, so INSTANCE is created once without
   * explicit locking.
   */
  public static final class InstanceHolder {
    public static final EmptyInstanceFactory INSTANCE = new EmptyInstanceFactory();

    public static EmptyInstanceFactory getInstance() {
      return INSTANCE;
    }
  }
}
