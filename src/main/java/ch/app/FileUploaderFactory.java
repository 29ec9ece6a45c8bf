/*
 * Dagger factory that obtains a FileDownloader3 from SecureBrowserModule.provideFileUploader,
 * passing a FileUploader resolved from its provider on every get call. The input type is
 * FileUploader while the declared product is FileDownloader3; the module decides how one becomes
 * the other. checkNotNullFromProvides turns a null module result into an exception, and create and
 * provideInstance let component code build the factory or call the module directly.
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
public final class FileUploaderFactory implements Factory<FileDownloader3> {
  public final SecureBrowserModule module;

  public final Provider<FileUploader> okHttpFileUploaderProvider;

  public FileUploaderFactory(SecureBrowserModule module,
      Provider<FileUploader> okHttpFileUploaderProvider) {
    this.module = module;
    this.okHttpFileUploaderProvider = okHttpFileUploaderProvider;
  }

  @Override
  public FileDownloader3 get() {
    return provideInstance(module, okHttpFileUploaderProvider.get());
  }

  public static FileUploaderFactory create(SecureBrowserModule module,
      Provider<FileUploader> okHttpFileUploaderProvider) {
    return new FileUploaderFactory(module, okHttpFileUploaderProvider);
  }

  public static FileDownloader3 provideInstance(SecureBrowserModule module,
      FileUploader okHttpFileUploader) {
    return Preconditions.checkNotNullFromProvides(module.provideFileUploader(okHttpFileUploader));
  }
}
