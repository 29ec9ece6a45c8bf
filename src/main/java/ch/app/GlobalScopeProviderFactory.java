/*
 * Dagger factory for GlobalScopeProvider with no dependencies. create always returns the one
 * shared factory from SingletonHolder, yet every get() builds a new provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GlobalScopeProviderFactory implements Factory<GlobalScopeProvider> {
  @Override
  public GlobalScopeProvider get() {
    return newInstance();
  }

  public static GlobalScopeProviderFactory create() {
    return SingletonHolder.getInstance();
  }

  public static GlobalScopeProvider newInstance() {
    return new GlobalScopeProvider();
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it.
   */
  public static final class SingletonHolder {
    public static final GlobalScopeProviderFactory INSTANCE = new GlobalScopeProviderFactory();

    public static GlobalScopeProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
