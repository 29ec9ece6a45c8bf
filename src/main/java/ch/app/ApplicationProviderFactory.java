/*
 * Dagger factory that supplies a DeeplinkStore by passing the Application from its provider to
 * ApplicationModule.provideDeeplinkStore. get() resolves the provider on every call and delegates
 * to the static provideInstance. The constructor and create() only store the module and provider,
 * so nothing is resolved until get().
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationProviderFactory implements Factory<DeeplinkStore> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationProviderFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeeplinkStore get() {
    // The provider is asked again on each get(), so whether the same Application is shared depends
    // on how that provider is bound.
    return provideInstance(module, applicationProvider.get());
  }

  public static ApplicationProviderFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationProviderFactory(module, applicationProvider);
  }

  public static DeeplinkStore provideInstance(ApplicationModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkStore(application));
  }
}
