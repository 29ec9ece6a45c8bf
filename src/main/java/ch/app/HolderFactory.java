/*
 * Produces MemoryStore with no dependencies. create returns the shared factory from
 * InstanceHolder, and get returns a fresh store each call. The singleton scope annotation records
 * that the binding is to be reused.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HolderFactory implements Factory<MemoryStore> {
  @Override
  public MemoryStore get() {
    return newInstance();
  }

  public static HolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemoryStore newInstance() {
    return new MemoryStore();
  }

  public static final class InstanceHolder {
    public static final HolderFactory INSTANCE = new HolderFactory();

    public static HolderFactory getInstance() {
      return INSTANCE;
    }
  }
}
