/*
 * Dagger factory whose ItemRepository is whatever LoggingModule.provideLoggingService returns for
 * a FileLogWriter. get resolves the FileLogWriter provider on each call. The Singleton scope named
 * in ScopeMetadata is not enforced within this class.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata(
    value = "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
public final class LoggingProviderFactory implements Factory<ItemRepository> {
  public final LoggingModule module;

  public final Provider<FileLogWriter> loggingServiceProvider;

  public LoggingProviderFactory(LoggingModule module,
      Provider<FileLogWriter> loggingServiceProvider) {
    this.module = module;
    this.loggingServiceProvider = loggingServiceProvider;
  }

  @Override
  public ItemRepository get() {
    return provideInstance(module, loggingServiceProvider.get());
  }

  public static LoggingProviderFactory create(LoggingModule module,
      Provider<FileLogWriter> loggingServiceProvider) {
    return new LoggingProviderFactory(module, loggingServiceProvider);
  }

  public static ItemRepository provideInstance(LoggingModule instance,
      FileLogWriter loggingService) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingService(loggingService));
  }
}
