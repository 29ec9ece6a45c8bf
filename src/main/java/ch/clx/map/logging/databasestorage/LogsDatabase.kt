package ch.clx.map.logging.databasestorage

import androidx.room.Database
import androidx.room.RoomDatabase
import ch.app.EventDao
import ch.app.LogEntry

/**
 * Database Representation of Logs
 */
@Database(entities = [LogEntry::class], version = 1, exportSchema = false)
abstract class LogsDatabase : RoomDatabase() {
    /** @return Room Data Access Object */
    abstract fun eventDao(): EventDao
}
