/*
 * Dagger factory that binds NonNullStringSource by calling ApplicationModule.provideFileSettings
 * with the Application. get() resolves the Application on each call and produces the value again,
 * because this factory holds no cache.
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
public final class ProvidesApplicationFactory implements Factory<NonNullStringSource> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ProvidesApplicationFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NonNullStringSource get() {
    return provideApplication(module, applicationProvider.get());
  }

  public static ProvidesApplicationFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ProvidesApplicationFactory(module, applicationProvider);
  }

  public static NonNullStringSource provideApplication(ApplicationModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFileSettings(application));
  }
}
