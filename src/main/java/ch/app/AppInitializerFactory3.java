/*
 * Builds an EmailService from an Application, a Logger2 and a ConfigStore pulled from three
 * providers. get fetches all three on each call and passes them to newInstance, which calls the
 * constructor; create only stores the providers.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppInitializerFactory3 implements Factory<EmailService> {
  public final Provider<Application> applicationProvider;

  public final Provider<Logger2> loggerProvider;

  /**
   * Named translationProvider, but it supplies the ConfigStore handed to EmailService as its third
   * argument.
   */
  public final Provider<ConfigStore> translationProvider;

  public AppInitializerFactory3(Provider<Application> applicationProvider,
      Provider<Logger2> loggerProvider, Provider<ConfigStore> translationProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public EmailService get() {
    return newInstance(applicationProvider.get(), loggerProvider.get(), translationProvider.get());
  }

  public static AppInitializerFactory3 create(Provider<Application> applicationProvider,
      Provider<Logger2> loggerProvider, Provider<ConfigStore> translationProvider) {
    return new AppInitializerFactory3(applicationProvider, loggerProvider, translationProvider);
  }

  /**
   * Static, so callers that already hold the three values can build the service without providers.
   */
  public static EmailService newInstance(Application application, Logger2 logger,
      ConfigStore translation) {
    return new EmailService(application, logger, translation);
  }
}
