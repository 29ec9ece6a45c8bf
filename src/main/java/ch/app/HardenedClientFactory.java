/*
 * Dagger factory for FileUploadManager, built from a hardening provider, a FileService, a Logger2,
 * a FileDownloader3 and a UserAgentProvider. Each get() resolves the five providers in constructor
 * order and passes them to newInstance, which calls the FileUploadManager constructor. The
 * Singleton scope metadata is not enforced here, because no instance is stored, so every get()
 * yields a new manager.
 */
package ch.app;

import ch.clx.map.hardening.IHardeningProvider;

import ch.secure.map.browser.UserAgentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HardenedClientFactory implements Factory<FileUploadManager> {
  public final Provider<IHardeningProvider> hardeningProvider;

  public final Provider<FileService> fileServiceProvider;

  public final Provider<Logger2> loggerProvider;

  /**
   * Supplies a FileDownloader3, which fills the fileUploader parameter of FileUploadManager.
   */
  public final Provider<FileDownloader3> fileUploaderProvider;

  public final Provider<UserAgentProvider> userAgentProvider;

  public HardenedClientFactory(Provider<IHardeningProvider> hardeningProvider,
      Provider<FileService> fileServiceProvider, Provider<Logger2> loggerProvider,
      Provider<FileDownloader3> fileUploaderProvider,
      Provider<UserAgentProvider> userAgentProvider) {
    this.hardeningProvider = hardeningProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.loggerProvider = loggerProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public FileUploadManager get() {
    // Any provider that throws stops construction before FileUploadManager is created.
    return newInstance(hardeningProvider.get(), fileServiceProvider.get(), loggerProvider.get(), fileUploaderProvider.get(), userAgentProvider.get());
  }

  public static HardenedClientFactory create(Provider<IHardeningProvider> hardeningProvider,
      Provider<FileService> fileServiceProvider, Provider<Logger2> loggerProvider,
      Provider<FileDownloader3> fileUploaderProvider,
      Provider<UserAgentProvider> userAgentProvider) {
    return new HardenedClientFactory(hardeningProvider, fileServiceProvider, loggerProvider, fileUploaderProvider, userAgentProvider);
  }

  /**
   * Static path that takes already-resolved dependencies, so callers can build a manager without
   * provider objects.
   */
  public static FileUploadManager newInstance(IHardeningProvider hardeningProvider,
      FileService fileService, Logger2 logger, FileDownloader3 fileUploader,
      UserAgentProvider userAgentProvider) {
    return new FileUploadManager(hardeningProvider, fileService, logger, fileUploader, userAgentProvider);
  }
}
