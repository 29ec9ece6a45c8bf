/*
 * Dagger factory that yields the RequestInterceptor that SecureBrowserModule.provideAssetLoader
 * makes from the Application and a SecureBrowserConfig2. get resolves both providers on each call
 * and forwards them, together with the module, to provideInstance.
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
public final class InterceptorFactory implements Factory<RequestInterceptor> {
  public final SecureBrowserModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<SecureBrowserConfig2> configurationProvider;

  public InterceptorFactory(SecureBrowserModule module,
      Provider<Application> applicationProvider,
      Provider<SecureBrowserConfig2> configurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RequestInterceptor get() {
    return provideInstance(module, applicationProvider.get(), configurationProvider.get());
  }

  public static InterceptorFactory create(SecureBrowserModule module,
      Provider<Application> applicationProvider,
      Provider<SecureBrowserConfig2> configurationProvider) {
    return new InterceptorFactory(module, applicationProvider, configurationProvider);
  }

  public static RequestInterceptor provideInstance(SecureBrowserModule instance,
      Application application, SecureBrowserConfig2 configuration) {
    // The module method's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException instead of returning null. The interceptor itself may still return null
    // from intercept, since that is its own contract.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetLoader(application, configuration));
  }
}
