/*
 * Dagger factory for InMemoryHttpHeaderService, whose ScopeMetadata records
 * javax.inject.Singleton. get itself builds a new service on every call, so keeping a single
 * instance has to happen outside this class. create always returns the one shared factory held in
 * SingletonHolder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InMemoryHttpHeaderServiceFactory implements Factory<InMemoryHttpHeaderService> {
  @Override
  public InMemoryHttpHeaderService get() {
    return newInstance();
  }

  public static InMemoryHttpHeaderServiceFactory create() {
    return SingletonHolder.getInstance();
  }

  public static InMemoryHttpHeaderService newInstance() {
    return new InMemoryHttpHeaderService();
  }

  public static final class SingletonHolder {
    public static final InMemoryHttpHeaderServiceFactory INSTANCE = new InMemoryHttpHeaderServiceFactory();

    public static InMemoryHttpHeaderServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
