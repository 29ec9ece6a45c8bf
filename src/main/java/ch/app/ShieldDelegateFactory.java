/*
 * Dagger factory that builds the AppHardeningMonitor, the type ApplicationShieldFactory requests
 * when constructing a ShieldInitializer. It combines a HardeningConfig, the Application, a
 * TaskHijackingDetector, an UntrustedKeyboardDialog and an UntrustedScreenReaderHandler. get
 * resolves all five providers and calls newInstance, creating a new monitor each time. The
 * Singleton scope noted in ScopeMetadata is not enforced here.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata(
    value = "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
public final class ShieldDelegateFactory implements Factory<AppHardeningMonitor> {
  /**
   * Named hardeningSettingsProvider but typed HardeningConfig. The field names here follow the
   * parameter names of newInstance rather than the injected types, so rely on the types when
   * rebinding.
   */
  public final Provider<HardeningConfig> hardeningSettingsProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<TaskHijackingDetector> taskHijackingServiceProvider;

  public final Provider<UntrustedKeyboardDialog> untrustedKeyboardServiceProvider;

  public final Provider<UntrustedScreenReaderHandler> untrustedScreenReaderServiceProvider;

  public ShieldDelegateFactory(Provider<HardeningConfig> hardeningSettingsProvider,
      Provider<Application> applicationProvider,
      Provider<TaskHijackingDetector> taskHijackingServiceProvider,
      Provider<UntrustedKeyboardDialog> untrustedKeyboardServiceProvider,
      Provider<UntrustedScreenReaderHandler> untrustedScreenReaderServiceProvider) {
    this.hardeningSettingsProvider = hardeningSettingsProvider;
    this.applicationProvider = applicationProvider;
    this.taskHijackingServiceProvider = taskHijackingServiceProvider;
    this.untrustedKeyboardServiceProvider = untrustedKeyboardServiceProvider;
    this.untrustedScreenReaderServiceProvider = untrustedScreenReaderServiceProvider;
  }

  @Override
  public AppHardeningMonitor get() {
    // All five providers are resolved on every get, whichever of them the monitor goes on to use.
    return newInstance(hardeningSettingsProvider.get(), applicationProvider.get(), taskHijackingServiceProvider.get(), untrustedKeyboardServiceProvider.get(), untrustedScreenReaderServiceProvider.get());
  }

  public static ShieldDelegateFactory create(Provider<HardeningConfig> hardeningSettingsProvider,
      Provider<Application> applicationProvider,
      Provider<TaskHijackingDetector> taskHijackingServiceProvider,
      Provider<UntrustedKeyboardDialog> untrustedKeyboardServiceProvider,
      Provider<UntrustedScreenReaderHandler> untrustedScreenReaderServiceProvider) {
    return new ShieldDelegateFactory(hardeningSettingsProvider, applicationProvider, taskHijackingServiceProvider, untrustedKeyboardServiceProvider, untrustedScreenReaderServiceProvider);
  }

  public static AppHardeningMonitor newInstance(HardeningConfig hardeningSettings,
      Application application, TaskHijackingDetector taskHijackingService,
      UntrustedKeyboardDialog untrustedKeyboardService,
      UntrustedScreenReaderHandler untrustedScreenReaderService) {
    // Passes the values positionally to the AppHardeningMonitor constructor, without null checks.
    return new AppHardeningMonitor(hardeningSettings, application, taskHijackingService, untrustedKeyboardService, untrustedScreenReaderService);
  }
}
