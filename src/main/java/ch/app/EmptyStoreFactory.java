/*
 * Dagger factory for DefaultStore, which needs no dependencies; create() hands out one shared
 * factory and get() builds a new store per call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyStoreFactory implements Factory<DefaultStore> {
  @Override
  public DefaultStore get() {
    return newInstance();
  }

  public static EmptyStoreFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultStore newInstance() {
    return new DefaultStore();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first use of InstanceHolder, so the factory object exists only once create()
     * has been called.
     */
    public static final EmptyStoreFactory INSTANCE = new EmptyStoreFactory();

    public static EmptyStoreFactory getInstance() {
      return INSTANCE;
    }
  }
}
