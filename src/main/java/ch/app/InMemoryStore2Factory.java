/*
 * Dagger factory for InMemoryStore2 that needs no inputs. One shared factory instance serves every
 * caller, but get still constructs a new store each time. The Singleton scope metadata leaves any
 * caching of the store to the component that uses this factory.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InMemoryStore2Factory implements Factory<InMemoryStore2> {
  @Override
  public InMemoryStore2 get() {
    // Nothing is cached here, so two get calls return two distinct stores.
    return create();
  }

  public static InMemoryStore2Factory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static InMemoryStore2 create() {
    return new InMemoryStore2();
  }

  // The holder class is initialised only on first access, which creates INSTANCE lazily and
  // without explicit locking.
  public static final class SingletonHolder {
    public static final InMemoryStore2Factory INSTANCE = new InMemoryStore2Factory();

    public static InMemoryStore2Factory getInstance() {
      return INSTANCE;
    }
  }
}
