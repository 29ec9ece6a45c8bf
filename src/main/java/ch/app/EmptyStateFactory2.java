/*
 * Dagger factory whose get() constructs a fresh SecureHardwareChecker with no arguments each time
 * it is called.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for SecureHardwareChecker, which takes no dependencies, so one shared factory
 * instance serves every caller.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyStateFactory2 implements Factory<SecureHardwareChecker> {
  @Override
  public SecureHardwareChecker get() {
    // No caching happens here despite the Singleton scope metadata; a single shared checker would
    // have to come from a wrapper around this factory.
    return newInstance();
  }

  public static EmptyStateFactory2 create() {
    return InstanceHolder.getInstance();
  }

  public static SecureHardwareChecker newInstance() {
    return new SecureHardwareChecker();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on first access to InstanceHolder, with JVM class initialization ensuring it
     * is built once.
     */
    public static final EmptyStateFactory2 INSTANCE = new EmptyStateFactory2();

    public static EmptyStateFactory2 getInstance() {
      return INSTANCE;
    }
  }
}
