/*
 * A Room entity stored in table ELS; an id of 0 lets Room generate the key.
 */
package ch.app

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ELS")
data class LogEntry(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val date: String,
    val value: ByteArray,
    val iteration: Int,
)
