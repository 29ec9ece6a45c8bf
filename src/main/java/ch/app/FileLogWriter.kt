/*
 * Stores log lines encrypted in the event DAO, each tagged with the current iteration number, and
 * also writes them in plain form to the file logger when pinning is enabled. An IO job started at
 * construction sets the iteration and prunes older ones. Every write waits for that job, and the
 * store is trimmed periodically.
 */
package ch.app

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FileLogWriter @Inject constructor(
    private val logStorage: EventDao,
    encryptionService: CipherEngine,
    coroutineScopeProvider: CoroutineScopeProvider,
    private val logsToFile: FileLogger,
    private val hardeningSettings: HardeningConfig
) : ItemRepository {

    private var writeCounter = AtomicInteger(0)
    private var logCounter: Int = 0
    private val initJob: Job
    val encryptionService: CipherEngine = encryptionService
    val coroutineScopeProvider: CoroutineScopeProvider = coroutineScopeProvider

    init {
        // Runs once per instance. A stored maximum of 4 makes this run's iteration 5, and the
        // delete keeps only iteration 4's entries, so the previous run's logs survive.
        initJob = coroutineScopeProvider.invoke().launch(Dispatchers.IO) {
            logCounter = logStorage.getMaxIteration() + 1
            deleteExceptIteration(logCounter -1)
        }
    }

    override fun writeLog(logContent: String) {
        coroutineScopeProvider.invoke().launch(Dispatchers.IO) {
            // Waiting here ensures logCounter is set and old iterations are pruned before any
            // entry is inserted.
            initJob.join()
            val timestamp = formatTimestamp()
            val encryptedLog = encryptionService.encrypt(logContent.toByteArray())
            logStorage.insert(LogEntry(date = timestamp, value = encryptedLog, iteration = logCounter))
            if(hardeningSettings.isPinningEnabled()) logsToFile.log(logContent)
            // The atomic counter is shared by concurrent write coroutines. The 1001st write since
            // the last reset triggers a trim to 7000 entries and restarts the count at zero.
            if (writeCounter.incrementAndGet() > WRITE_COUNT_LIMIT) {
                deleteOldLogs()
                writeCounter.set(0)
            }
        }
    }

    override suspend fun loadLogs(): List<LogEntry> {
        return logStorage.getAll()
    }

    override suspend fun deleteExceptIteration(iteration: Int) {
        return logStorage.deleteExceptIteration(iteration)
    }

    private fun formatTimestamp(): String {
        val pattern = "dd-MM-yyyy HH:mm:ss:SSSZ"
        val sdf = SimpleDateFormat(pattern, Locale.US)
        return sdf.format(Date())
    }

    private fun deleteOldLogs() {
        logStorage.deleteBeyondLimit(TRIM_LIMIT)
    }

    companion object {
        const val WRITE_COUNT_LIMIT = 1000 // trim after every 1000 writes
        const val TRIM_LIMIT = 7000 // entry limit used when trimming stored logs
    }
}
