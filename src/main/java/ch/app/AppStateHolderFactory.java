/*
 * Dagger factory for AppStateHolder, which needs no dependencies. The Singleton scope is recorded
 * only as metadata for the component, so get() itself returns a new AppStateHolder on every call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppStateHolderFactory implements Factory<AppStateHolder> {
  @Override
  public AppStateHolder get() {
    return newInstance();
  }

  public static AppStateHolderFactory getInstance() {
    return Holder.getInstance();
  }

  public static AppStateHolder newInstance() {
    return new AppStateHolder();
  }

  /**
   * Initialization-on-demand holder: the shared factory is created when Holder is first accessed
   * through getInstance.
   */
  public static final class Holder {
    public static final AppStateHolderFactory instance = new AppStateHolderFactory();

    public static AppStateHolderFactory getInstance() {
      return instance;
    }
  }
}
