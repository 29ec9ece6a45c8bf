package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only. get() itself builds a new ForegroundFileRefresher on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FileManagerFactory implements Factory<ForegroundFileRefresher> {
  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<FileStorage> fileServiceProvider;

  public FileManagerFactory(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<FileStorage> fileServiceProvider) {
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public ForegroundFileRefresher get() {
    // Only the registrar is resolved here. The FileStorage provider is handed over unresolved, so
    // the refresher obtains storage later.
    return newInstance(messageRegistrarProvider.get(), fileServiceProvider);
  }

  public static FileManagerFactory create(Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<FileStorage> fileServiceProvider) {
    return new FileManagerFactory(messageRegistrarProvider, fileServiceProvider);
  }

  public static ForegroundFileRefresher newInstance(MessageRegistrar messageRegistrar,
      Provider<FileStorage> fileService) {
    return new ForegroundFileRefresher(messageRegistrar, fileService);
  }
}
