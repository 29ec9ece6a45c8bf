/*
 * A BaseLogger whose write step produces no output, so messages reach only the sink line that
 * BaseLogger writes.
 */
package ch.app

import ch.clx.map.logging.LogLevel

open class NoOpLogger(sink: ItemRepository) : BaseLogger(sink) {
    override fun write(message: String, level: LogLevel, distributable: Throwable?) {
        // Each branch only reads level.name and discards it, so no level causes any effect.
        when (level) {
            LogLevel.DEBUG -> level.name
            LogLevel.WARNING -> level.name
            LogLevel.ERROR -> level.name
            LogLevel.REJECTION -> level.name
            LogLevel.INFO -> level.name
            else -> {}
        }
    }
}
