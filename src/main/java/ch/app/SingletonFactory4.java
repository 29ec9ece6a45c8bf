/*
 * Dagger factory for TypedReferenceHolder. Every get() builds a new holder, so any single-instance
 * caching implied by the Singleton scope metadata has to come from whatever wraps this factory.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonFactory4<T extends DialogState> implements Factory<TypedReferenceHolder<T>> {
  @Override
  public TypedReferenceHolder<T> get() {
    return newInstance();
  }

  public static <T extends DialogState> SingletonFactory4<T> create() {
    return Holder.getInstance();
  }

  public static <T extends DialogState> TypedReferenceHolder<T> newInstance() {
    return new TypedReferenceHolder<T>();
  }

  public static final class Holder {
    /**
     * One raw-typed instance shared by all type arguments, created when Holder is first loaded;
     * create() returns it through an unchecked conversion.
     */
    public static final SingletonFactory4 INSTANCE = new SingletonFactory4();

    public static SingletonFactory4 getInstance() {
      return INSTANCE;
    }
  }
}
