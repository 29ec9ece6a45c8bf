/*
 * Dagger factory for AndroidPermissionsPlugin, which needs no dependencies, shared through a
 * single factory instance kept in the holder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marked with Singleton scope, yet get() calls the constructor every time; reuse depends on
 * whoever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HelperFactory implements Factory<AndroidPermissionsPlugin> {
  @Override
  public AndroidPermissionsPlugin get() {
    return provideHelper();
  }

  public static HelperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AndroidPermissionsPlugin provideHelper() {
    return new AndroidPermissionsPlugin();
  }

  public static final class InstanceHolder {
    public static final HelperFactory INSTANCE = new HelperFactory();

    public static HelperFactory getInstance() {
      return INSTANCE;
    }
  }
}
