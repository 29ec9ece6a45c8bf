package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only. get() itself builds a new FilePlugin on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FileManagerFactory implements Factory<FilePlugin> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<FileService> fileServiceProvider;

  public FileManagerFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<FileService> fileServiceProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public FilePlugin get() {
    // Only the registrar is resolved here. The FileService provider is handed over unresolved, so
    // the refresher obtains storage later.
    return newInstance(messageRegistrarProvider.get(), fileServiceProvider);
  }

  public static FileManagerFactory create(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<FileService> fileServiceProvider) {
    return new FileManagerFactory(messageRegistrarProvider, fileServiceProvider);
  }

  public static FilePlugin newInstance(MessageRegistrar messageRegistrar,
      Provider<FileService> fileService) {
    return new FilePlugin(messageRegistrar, fileService);
  }
}
