/*
 * Turns a FileDownloader into the FileDownloader2 binding through
 * SecureBrowserModule.provideFileDownloader. On each call, get obtains the downloader from its
 * provider and passes it, with the stored module, to provideInstance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloaderModuleFactory implements Factory<FileDownloader2> {
  public final SecureBrowserModule module;

  /**
   * Supplies the FileDownloader handed to the module method.
   */
  public final Provider<FileDownloader> okHttpFileDownloaderProvider;

  public DownloaderModuleFactory(SecureBrowserModule module,
      Provider<FileDownloader> okHttpFileDownloaderProvider) {
    this.module = module;
    this.okHttpFileDownloaderProvider = okHttpFileDownloaderProvider;
  }

  @Override
  public FileDownloader2 get() {
    return provideInstance(module, okHttpFileDownloaderProvider.get());
  }

  public static DownloaderModuleFactory create(SecureBrowserModule module,
      Provider<FileDownloader> okHttpFileDownloaderProvider) {
    return new DownloaderModuleFactory(module, okHttpFileDownloaderProvider);
  }

  public static FileDownloader2 provideInstance(SecureBrowserModule instance,
      FileDownloader okHttpFileDownloader) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileDownloader(okHttpFileDownloader));
  }
}
