/*
 * Supplies IdCounter objects: get builds a new one per call, and create returns the single factory
 * held by InstanceHolder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IdCounterFactory implements Factory<IdCounter> {
  @Override
  public IdCounter get() {
    return newInstance();
  }

  public static IdCounterFactory create() {
    return InstanceHolder.instance();
  }

  public static IdCounter newInstance() {
    return new IdCounter();
  }

  /**
   * INSTANCE is created once, when this nested class is first initialized.
   */
  public static final class InstanceHolder {
    public static final IdCounterFactory INSTANCE = new IdCounterFactory();

    public static IdCounterFactory instance() {
      return INSTANCE;
    }
  }
}
