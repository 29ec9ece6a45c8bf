/*
 * Dagger-generated factory that builds a SplashPresenter from a hardening monitor, hardening
 * settings, a logger and an intent listener. Each get call resolves the four providers in order
 * and passes the values to newInstance, which constructs a new presenter.
 */
package ch.app;

import ch.clx.map.splash_screen.SplashPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  public final javax.inject.Provider<AppHardeningMonitor> shieldDelegateProvider;

  public final javax.inject.Provider<HardeningConfig> hardeningSettingsProvider;

  public final javax.inject.Provider<Logger2> loggerProvider;

  public final javax.inject.Provider<IntentListener> launchedFromNotificationServiceProvider;

  public SplashPresenterFactory(
      javax.inject.Provider<AppHardeningMonitor> shieldDelegateProvider,
      javax.inject.Provider<HardeningConfig> hardeningSettingsProvider,
      javax.inject.Provider<Logger2> loggerProvider,
      javax.inject.Provider<IntentListener> launchedFromNotificationServiceProvider) {
    this.shieldDelegateProvider = shieldDelegateProvider;
    this.hardeningSettingsProvider = hardeningSettingsProvider;
    this.loggerProvider = loggerProvider;
    this.launchedFromNotificationServiceProvider = launchedFromNotificationServiceProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call resolves every provider again, so the presenter receives whatever instances the
    // providers' scoping gives at that moment.
    return newInstance(shieldDelegateProvider.get(), hardeningSettingsProvider.get(), loggerProvider.get(), launchedFromNotificationServiceProvider.get());
  }

  public static SplashPresenterFactory create(
      javax.inject.Provider<AppHardeningMonitor> shieldDelegateProvider,
      javax.inject.Provider<HardeningConfig> hardeningSettingsProvider,
      javax.inject.Provider<Logger2> loggerProvider,
      javax.inject.Provider<IntentListener> launchedFromNotificationServiceProvider) {
    // Keeps the providers only; nothing is resolved until get runs.
    return new SplashPresenterFactory(shieldDelegateProvider, hardeningSettingsProvider, loggerProvider, launchedFromNotificationServiceProvider);
  }

  public static SplashPresenter newInstance(AppHardeningMonitor shieldDelegate,
      HardeningConfig hardeningSettings, Logger2 logger,
      IntentListener launchedFromNotificationService) {
    // Argument order follows the SplashPresenter constructor: monitor, settings, logger, then
    // intent listener.
    return new SplashPresenter(shieldDelegate, hardeningSettings, logger, launchedFromNotificationService);
  }
}
