/*
 * Dagger-generated factory that builds a new FileService from a NonNullStringSource, the Android
 * Application and a Logger2. create() only stores the providers. get() resolves all three on each
 * call and passes them to newInstance in constructor order. Nothing is cached here, so two get()
 * calls yield two FileService objects.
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
public final class FileServiceFactory implements Factory<FileService> {
  public final Provider<NonNullStringSource> settingsProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<Logger2> loggerProvider;

  public FileServiceFactory(
      Provider<NonNullStringSource> settingsProvider,
      Provider<Application> applicationProvider,
      Provider<Logger2> loggerProvider) {
    this.settingsProvider = settingsProvider;
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileService get() {
    return newInstance(settingsProvider.get(), applicationProvider.get(), loggerProvider.get());
  }

  public static FileServiceFactory create(
      Provider<NonNullStringSource> settingsProvider,
      Provider<Application> applicationProvider,
      Provider<Logger2> loggerProvider) {
    return new FileServiceFactory(settingsProvider, applicationProvider, loggerProvider);
  }

  /**
   * Builds the service directly when the three dependencies are already resolved, without going
   * through providers.
   */
  public static FileService newInstance(
      NonNullStringSource settings, Application application, Logger2 logger) {
    return new FileService(settings, application, logger);
  }
}
