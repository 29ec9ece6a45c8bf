package com.belritra.datacapture.core.internal.module.init

/**
 * Collects the log lines written while the libraries are set up.
 */
class HeaderParser {
    private val lines = StringBuilder()

    fun storeLog(line: String) {
        synchronized(lines) { lines.appendLine(line) }
    }

    val log: String get() = synchronized(lines) { lines.toString() }
}
