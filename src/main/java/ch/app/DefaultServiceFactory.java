/*
 * Dagger factory for DefaultPermissionsPlugin, which needs no dependencies; all callers share one
 * factory instance through the holder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata marks the binding as Singleton, yet get() builds a new plugin on each call, so any
 * reuse depends on whoever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultServiceFactory implements Factory<DefaultPermissionsPlugin> {
  @Override
  public DefaultPermissionsPlugin get() {
    return provideDefaultService();
  }

  public static DefaultServiceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultPermissionsPlugin provideDefaultService() {
    return new DefaultPermissionsPlugin();
  }

  /**
   * Holder idiom: INSTANCE is created when the holder class is first initialized.
   */
  public static final class InstanceHolder {
    public static final DefaultServiceFactory INSTANCE = new DefaultServiceFactory();

    public static DefaultServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
