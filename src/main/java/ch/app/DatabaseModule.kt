/*
 * Hilt module that supplies one application-wide Room LogsDatabase and its EventDao. The DAO comes
 * from the injected singleton database, so every consumer shares that database instance.
 */
package ch.app

import android.content.Context
import androidx.room.Room
import ch.clx.map.logging.databasestorage.LogsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
public object DatabaseModule {

  @Provides
  @Singleton
  public fun provideLogsDatabase(@ApplicationContext context: Context): LogsDatabase =
    Room.databaseBuilder(
        context.applicationContext,
        LogsDatabase::class.java,
        DATABASE_NAME,
      )
      .build()

  @Provides
  @Singleton
  public fun provideLogsDao(logsDatabase: LogsDatabase): EventDao = logsDatabase.eventDao()

  public const val DATABASE_NAME: String = "ELSDB"
}
