/*
 * Passes the repository on to BaseLogger and makes logging produce no output.
 */
package ch.app

import ch.clx.map.logging.LogLevel

class AppLogger(database: ItemRepository): BaseLogger(database) {
    // Discards every message.
    override fun write(message: String, level: LogLevel, throwable: Throwable?) {}
}
