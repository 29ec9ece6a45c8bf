/*
 * Dagger factory that builds a FeedbackReporter from DeviceInfo, the Application, a
 * ConfigurationStore, a FileResolver and a FileService. get() resolves each provider once, in that
 * order, and passes the values to the FeedbackReporter constructor through provideManager, which
 * adds no checks. Because it is unscoped, every get() gives a new FeedbackReporter, though the
 * dependencies it receives may be shared if they are scoped.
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
public final class ServiceModule_ProvideManagerFactory implements Factory<FeedbackReporter> {
  public final Provider<DeviceInfo> deviceInfo;

  /**
   * Holding the Application rather than an activity gives the reporter a Context that lives as
   * long as the process.
   */
  public final Provider<Application> application;

  public final Provider<ConfigurationStore> configurationStore;

  public final Provider<FileResolver> fileResolver;

  public final Provider<FileService> fileService;

  public ServiceModule_ProvideManagerFactory(Provider<DeviceInfo> deviceInfo,
      Provider<Application> application, Provider<ConfigurationStore> configurationStore,
      Provider<FileResolver> fileResolver, Provider<FileService> fileService) {
    this.deviceInfo = deviceInfo;
    this.application = application;
    this.configurationStore = configurationStore;
    this.fileResolver = fileResolver;
    this.fileService = fileService;
  }

  @Override
  public FeedbackReporter get() {
    return provideManager(deviceInfo.get(), application.get(), configurationStore.get(), fileResolver.get(), fileService.get());
  }

  public static ServiceModule_ProvideManagerFactory create(Provider<DeviceInfo> deviceInfo,
      Provider<Application> application, Provider<ConfigurationStore> configurationStore,
      Provider<FileResolver> fileResolver, Provider<FileService> fileService) {
    return new ServiceModule_ProvideManagerFactory(deviceInfo, application, configurationStore, fileResolver, fileService);
  }

  /**
   * Static form of get() for callers that already hold all five values.
   */
  public static FeedbackReporter provideManager(DeviceInfo deviceInfo, Application application,
      ConfigurationStore configurationStore, FileResolver fileResolver, FileService fileService) {
    return new FeedbackReporter(deviceInfo, application, configurationStore, fileResolver, fileService);
  }
}
