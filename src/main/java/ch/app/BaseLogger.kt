/*
 * Maps each Logger2 call onto a LogLevel and sends every call into log, which first hands the
 * entry to the subclass's write and then appends one formatted line to the ItemRepository sink.
 */
package ch.app

import ch.clx.map.logging.LogLevel

abstract class BaseLogger(private val sink: ItemRepository) : Logger2  {
    override fun debug(message: String) = logAtLevel(message, LogLevel.DEBUG)

    /**
     * verbose has no level of its own and logs as DEBUG, while fatal below logs as REJECTION.
     */
    override fun verbose(message: String) = logAtLevel(message, LogLevel.DEBUG)

    override fun info(message: String) = logAtLevel(message, LogLevel.INFO)

    override fun warn(message: String) = logAtLevel(message, LogLevel.WARNING)

    override fun error(message: String, reason: Throwable) =
        log(message, LogLevel.ERROR, reason)

    override fun fatal(message: String) = logAtLevel(message, LogLevel.REJECTION)

    override fun logAtLevel(message: String, level: LogLevel) =
        log(message, level, null)

    override fun log(message: String, level: LogLevel, distributable: Throwable?) {
        write(message, level, distributable)
        // For warn("x") the sink gets "WARNING - x " with a trailing space; with a cause whose
        // message is "boom" it gets "ERROR - x  - boom", and a null cause message prints as
        // "null".
        val internalMessage = if (distributable != null) " - " + distributable.message else ""
        sink.writeLog(level.name + " - " + message.orEmpty() + " " + internalMessage.orEmpty())
    }

    protected abstract fun write(message: String, level: LogLevel, distributable: Throwable?)
}
