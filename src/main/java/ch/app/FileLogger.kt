/*
 * Writes timestamped text lines to a log file in the public Downloads directory, but only when
 * hardeningSettings.isPinningEnabled is true. The constructor tries to create the file at once,
 * and log() retries that whenever no file is set or the file has gone. The file name is chosen
 * once per initLogFile call. The writer is opened lazily in append mode, kept open between calls,
 * and flushed by finalize().
 */
package ch.app

import android.os.Environment
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import app.guard.StringLookup

@Singleton
class FileLogger @Inject constructor(val hardeningSettings: HardeningConfig) {
  lateinit var file: File
  lateinit var fileWriter: FileWriter

  init {
    try {
      initLogFile()
    } catch (e: IOException) {
      "IO Exception: ${e.message}"
    }
  }

  companion object {
    val TIMESTAMP_FORMAT = SimpleDateFormat(StringLookup.get(1521), Locale.UK)
    val HOUR_FORMAT = SimpleDateFormat("yyyy-MM-dd HH", Locale.UK)
    private const val LOG_FILE_PREFIX = "Logs_storage_"
    private const val NEWLINE = "\n"
    private const val INIT_MARKER = "$NEWLINE-------->>> NEW APP INITIALIZATION org.jdeferred.android <<<--------$NEWLINE"
  }

  fun createLogFile(): File {
    val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    // The name includes the date and hour, so calls made at 14:05 and 14:50 on the same day
    // resolve to the same file.
    return File(downloadDir, "$LOG_FILE_PREFIX${HOUR_FORMAT.format(Date())}_org.jdeferred.android.txt")
  }

  @Throws(IOException::class)
  fun initLogFile() {
    // Returning here leaves file unset, so the next log() call comes back to this method.
    if (!hardeningSettings.isPinningEnabled) {
      return
    }
    file = createLogFile()
    // The init marker is written only when the file is newly created, so a restart within the same
    // hour appends to the existing file without a marker.
    if (!file.exists()) {
      file.createNewFile()
      // An open writer still points at the previous file, so it is closed and reopened on the new
      // one.
      if (::fileWriter.isInitialized) {
        fileWriter.close()
        fileWriter = FileWriter(file, true)
      }
      appendLine(INIT_MARKER)
    }
  }

  fun appendLine(log: String) {
    try {
      if (!::fileWriter.isInitialized) {
        fileWriter = FileWriter(file, true)
      }
      // Each entry is "timestamp - message", followed by a space and a newline.
      fileWriter.append("${TIMESTAMP_FORMAT.format(Date())} - $log $NEWLINE")

    } catch (e: IOException) {
      "Exception during save log in file: ${e.message}"
    }
  }

  fun finalize() {
    if (!hardeningSettings.isPinningEnabled || !::fileWriter.isInitialized) {
      return
    }
    try {
      fileWriter.flush()
    } catch (e: IOException) {
      "Exception during flushing writer: ${e.message}"
    }
  }

  fun log(logValue: String) {
    // If the file is unset or was deleted, it is created again before the line is written.
    if (::file.isInitialized && file.exists()) {
      appendLine(logValue)
    } else {
      try {
        initLogFile()
        appendLine(logValue)
      } catch (e: IOException) {
        // El mensaje se descarta si no se puede crear el archivo
      }
    }
  }
}
