/*
 * Unscoped Dagger factory that obtains a FileResolver from FeedbackModule.provideZippedLogs, given
 * a LogsZipper from its provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleServiceFactory implements Factory<FileResolver> {
  public final FeedbackModule module;

  public final Provider<LogsZipper> provider;

  public ModuleServiceFactory(FeedbackModule module, Provider<LogsZipper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FileResolver get() {
    // Resolves the LogsZipper and calls the module anew on every get().
    return provideService(module, provider.get());
  }

  public static ModuleServiceFactory create(FeedbackModule module, Provider<LogsZipper> provider) {
    return new ModuleServiceFactory(module, provider);
  }

  public static FileResolver provideService(FeedbackModule instance, LogsZipper logsZipper) {
    // A null from provideZippedLogs is turned into a NullPointerException rather than handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideZippedLogs(logsZipper));
  }
}
