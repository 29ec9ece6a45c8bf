/*
 * Dagger factory that yields a BinaryPayload by asking
 * ApplicationModule.provideTranslationSettings for one, built from the Application that the
 * injected provider supplies.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationServiceFactory implements Factory<BinaryPayload> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationServiceFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BinaryPayload get() {
    // The Application is fetched from its provider on every get call, and the module is asked
    // again each time, because ScopeMetadata records no scope.
    return provideInstance(module, applicationProvider.get());
  }

  public static ApplicationServiceFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationServiceFactory(module, applicationProvider);
  }

  public static BinaryPayload provideInstance(ApplicationModule module, Application application) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so get never hands null to an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideTranslationSettings(application));
  }
}
