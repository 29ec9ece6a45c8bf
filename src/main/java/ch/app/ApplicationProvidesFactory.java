/*
 * Dagger factory for BytePayload: get() resolves the Application and hands it to
 * ApplicationModule.provideConfigurationSettings through provideInstance. The module result is
 * checked for null, so a module method returning null surfaces as a NullPointerException at
 * injection time. No scope is declared, so each get() calls the module method again.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationProvidesFactory implements Factory<BytePayload> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationProvidesFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationProvidesFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationProvidesFactory(module, applicationProvider);
  }

  public static BytePayload provideInstance(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationSettings(application));
  }

  @Override
  public BytePayload get() {
    return provideInstance(module, applicationProvider.get());
  }
}
