/*
 * Holder-based factory for FallbackStore. create and InstanceHolder.getInstance return the same
 * factory object, and get builds a new FallbackStore on each call. The singleton scope annotation
 * records that the binding is to be reused.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonFactory3 implements Factory<FallbackStore> {
  @Override
  public FallbackStore get() {
    return newInstance();
  }

  public static SingletonFactory3 create() {
    return InstanceHolder.INSTANCE;
  }

  public static FallbackStore newInstance() {
    return new FallbackStore();
  }

  public static final class InstanceHolder {
    public static final SingletonFactory3 INSTANCE = new SingletonFactory3();

    public static SingletonFactory3 getInstance() {
      return INSTANCE;
    }
  }
}
