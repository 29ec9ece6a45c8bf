/*
 * Stateless factory for InMemoryStore. create always returns the one shared factory instance,
 * while get builds a new store on each call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultInstanceFactory2 implements Factory<InMemoryStore> {
  @Override
  public InMemoryStore get() {
    return newInstance();
  }

  public static DefaultInstanceFactory2 create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryStore newInstance() {
    return new InMemoryStore();
  }

  public static final class InstanceHolder {
    /**
     * Created when the JVM first initializes InstanceHolder, which happens on the first access
     * through create or getInstance.
     */
    public static final DefaultInstanceFactory2 INSTANCE = new DefaultInstanceFactory2();

    public static DefaultInstanceFactory2 getInstance() {
      return INSTANCE;
    }
  }
}
