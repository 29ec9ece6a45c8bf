/*
 * Dagger factory that obtains an EventDao from a LogsDatabase through the DatabaseModule.INSTANCE
 * object, so no module instance is stored or passed in.
 */
package ch.app;

import ch.clx.map.logging.databasestorage.LogsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata; get() itself caches nothing and calls the module
 * on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideLogsDaoFactory implements Factory<EventDao> {
  public final Provider<LogsDatabase> logsDatabaseProvider;

  public DatabaseModule_ProvideLogsDaoFactory(Provider<LogsDatabase> logsDatabaseProvider) {
    this.logsDatabaseProvider = logsDatabaseProvider;
  }

  @Override
  public EventDao get() {
    return provideLogsDao(logsDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideLogsDaoFactory create(
      Provider<LogsDatabase> logsDatabaseProvider) {
    return new DatabaseModule_ProvideLogsDaoFactory(logsDatabaseProvider);
  }

  /**
   * A null DAO from the module becomes a NullPointerException here.
   */
  public static EventDao provideLogsDao(LogsDatabase logsDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLogsDao(logsDatabase));
  }
}
