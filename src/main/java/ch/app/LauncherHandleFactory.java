/*
 * Dagger factory that supplies the EventTracker binding through
 * CoreModule.provideThirdPartyLauncher, which takes a ThirdPartyApplicationLauncher resolved on
 * each get(). The binding has no scope value, so the module method runs every time get() is
 * called.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LauncherHandleFactory implements Factory<EventTracker> {
  /**
   * The module is kept for the factory's lifetime, and newInstance calls its method.
   */
  public final CoreModule appModule;

  public final Provider<ThirdPartyApplicationLauncher> launcherClientProvider;

  public LauncherHandleFactory(CoreModule appModule,
      Provider<ThirdPartyApplicationLauncher> launcherClientProvider) {
    this.appModule = appModule;
    this.launcherClientProvider = launcherClientProvider;
  }

  @Override
  public EventTracker get() {
    return newInstance(appModule, launcherClientProvider.get());
  }

  public static LauncherHandleFactory create(CoreModule appModule,
      Provider<ThirdPartyApplicationLauncher> launcherClientProvider) {
    return new LauncherHandleFactory(appModule, launcherClientProvider);
  }

  public static EventTracker newInstance(CoreModule appModule,
      ThirdPartyApplicationLauncher launcherClient) {
    // A null from the module method becomes a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(appModule.provideThirdPartyLauncher(launcherClient));
  }
}
