/*
 * Provides LogsDatabase from the application Context by calling the shared
 * DatabaseModule.INSTANCE, so no module object is passed in. Each get() reads the context provider
 * and calls the module again; the Singleton scope is only recorded in the metadata.
 */
package ch.app;

import android.content.Context;

import ch.clx.map.logging.databasestorage.LogsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LogsDatabaseFactory implements Factory<LogsDatabase> {
  public final Provider<Context> contextProvider;

  public LogsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogsDatabase get() {
    return provideLogsDatabase(contextProvider.get());
  }

  public static LogsDatabaseFactory create(Provider<Context> contextProvider) {
    return new LogsDatabaseFactory(contextProvider);
  }

  public static LogsDatabase provideLogsDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLogsDatabase(context));
  }
}
