/*
 * Dagger factory yielding a ServerConfig from ApplicationModule.provideApiKeyProvider, given the
 * Application resolved from its provider on each get call. provideInstance rejects a null module
 * result through checkNotNullFromProvides, which throws instead of returning. The static create
 * and provideInstance let component code build the factory, or call the module, without holding an
 * instance.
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
public final class CoreServiceFactory implements Factory<ServerConfig> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public CoreServiceFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServerConfig get() {
    return provideInstance(module, applicationProvider.get());
  }

  public static CoreServiceFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new CoreServiceFactory(module, applicationProvider);
  }

  public static ServerConfig provideInstance(ApplicationModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideApiKeyProvider(application));
  }
}
