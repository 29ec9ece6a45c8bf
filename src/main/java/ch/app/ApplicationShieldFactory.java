/*
 * Dagger factory that builds a ShieldInitializer from the Application and an AppHardeningMonitor,
 * the type ShieldDelegateFactory produces. get resolves both providers on every call and passes
 * them to newInstance, so each get builds a new object. The Singleton scope named in ScopeMetadata
 * is not applied inside this class.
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
public final class ApplicationShieldFactory implements Factory<ShieldInitializer> {
  public final Provider<Application> applicationProvider;

  public final Provider<AppHardeningMonitor> shieldDelegateProvider;

  public ApplicationShieldFactory(Provider<Application> applicationProvider,
      Provider<AppHardeningMonitor> shieldDelegateProvider) {
    this.applicationProvider = applicationProvider;
    this.shieldDelegateProvider = shieldDelegateProvider;
  }

  @Override
  public ShieldInitializer get() {
    return newInstance(applicationProvider.get(), shieldDelegateProvider.get());
  }

  public static ApplicationShieldFactory create(Provider<Application> applicationProvider,
      Provider<AppHardeningMonitor> shieldDelegateProvider) {
    return new ApplicationShieldFactory(applicationProvider, shieldDelegateProvider);
  }

  public static ShieldInitializer newInstance(Application application,
      AppHardeningMonitor shieldDelegate) {
    // Calls the constructor directly with no null check, unlike the module-backed factories that
    // wrap their result in checkNotNullFromProvides.
    return new ShieldInitializer(application, shieldDelegate);
  }
}
