/*
 * Dagger factory that builds a new ActivityDialogLauncher from an ActivityHolder and a Logger2.
 * create wraps the two providers, and newLoggingPresenter constructs the launcher directly from
 * resolved values.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingPresenterFactory implements Factory<ActivityDialogLauncher> {
  public final Provider<ActivityHolder> activityProvider;

  public final Provider<Logger2> loggerProvider;

  public LoggingPresenterFactory(Provider<ActivityHolder> activityProvider,
      Provider<Logger2> loggerProvider) {
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActivityDialogLauncher get() {
    // Both providers are queried on every call, holder first, then logger. Nothing is cached, so
    // each get() yields a separate launcher.
    return newLoggingPresenter(activityProvider.get(), loggerProvider.get());
  }

  public static LoggingPresenterFactory create(Provider<ActivityHolder> activityProvider,
      Provider<Logger2> loggerProvider) {
    return new LoggingPresenterFactory(activityProvider, loggerProvider);
  }

  public static ActivityDialogLauncher newLoggingPresenter(ActivityHolder activityProvider,
      Logger2 logger) {
    return new ActivityDialogLauncher(activityProvider, logger);
  }
}
