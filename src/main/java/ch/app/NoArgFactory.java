/*
 * Dagger factory for a SingleReferenceHolder that needs no dependencies, so one shared factory
 * instance is enough. getInstance returns the INSTANCE kept in the nested InstanceHolder class,
 * which the JVM initializes on first access. get() still builds a new holder on every call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NoArgFactory implements Factory<SingleReferenceHolder> {
  @Override
  public SingleReferenceHolder get() {
    return newInstance();
  }

  public static NoArgFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static SingleReferenceHolder newInstance() {
    return new SingleReferenceHolder();
  }

  public static final class InstanceHolder {
    public static final NoArgFactory INSTANCE = new NoArgFactory();

    public static NoArgFactory getInstance() {
      return INSTANCE;
    }
  }
}
