/*
 * Dagger factory that builds a CameraPhotoHandler from seven dependencies. The constructor only
 * stores the Providers, and nothing is resolved until get() runs. Because the ScopeMetadata is
 * empty, the binding is unscoped, so every get() resolves all seven providers again and constructs
 * a separate CameraPhotoHandler. The static create builds the factory from providers, and
 * newInstance constructs the handler from values the caller already holds.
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
public final class AppInitializerFactory implements Factory<CameraPhotoHandler> {
  public final Provider<ActivityHolder> activityHolderProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<FileService> fileServiceProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<PermissionRequester> permissionRequesterProvider;

  public final Provider<RequestCodeGenerator> requestCodeGeneratorProvider;

  /**
   * Supplies the MessageRegistrar that CameraPhotoHandler receives as its last constructor
   * argument.
   */
  public final Provider<MessageRegistrar> busProvider;

  public AppInitializerFactory(Provider<ActivityHolder> activityHolderProvider,
      Provider<Application> applicationProvider, Provider<FileService> fileServiceProvider,
      Provider<Logger2> loggerProvider, Provider<PermissionRequester> permissionRequesterProvider,
      Provider<RequestCodeGenerator> requestCodeGeneratorProvider, Provider<MessageRegistrar> busProvider) {
    this.activityHolderProvider = activityHolderProvider;
    this.applicationProvider = applicationProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.loggerProvider = loggerProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.requestCodeGeneratorProvider = requestCodeGeneratorProvider;
    this.busProvider = busProvider;
  }

  @Override
  public CameraPhotoHandler get() {
    // Providers are resolved left to right in constructor parameter order, so a provider that
    // throws stops construction before any later provider is asked.
    return newInstance(activityHolderProvider.get(), applicationProvider.get(), fileServiceProvider.get(), loggerProvider.get(), permissionRequesterProvider.get(), requestCodeGeneratorProvider.get(), busProvider.get());
  }

  public static AppInitializerFactory create(Provider<ActivityHolder> activityHolderProvider,
      Provider<Application> applicationProvider, Provider<FileService> fileServiceProvider,
      Provider<Logger2> loggerProvider, Provider<PermissionRequester> permissionRequesterProvider,
      Provider<RequestCodeGenerator> requestCodeGeneratorProvider, Provider<MessageRegistrar> busProvider) {
    return new AppInitializerFactory(activityHolderProvider, applicationProvider, fileServiceProvider, loggerProvider, permissionRequesterProvider, requestCodeGeneratorProvider, busProvider);
  }

  /**
   * Skips the providers entirely; its arguments go to the CameraPhotoHandler constructor in the
   * same order they are received.
   */
  public static CameraPhotoHandler newInstance(ActivityHolder activityHolder, Application application,
      FileService fileService, Logger2 logger, PermissionRequester permissionRequester,
      RequestCodeGenerator requestCodeGenerator, MessageRegistrar bus) {
    return new CameraPhotoHandler(activityHolder, application, fileService, logger, permissionRequester, requestCodeGenerator, bus);
  }
}
