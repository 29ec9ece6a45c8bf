/*
 * Scan options: an optional timeout in seconds, null by default, with the flashlight off by
 * default.
 */
package ch.app

import app.guard.StringTable

data class ScanSettings(
    val scanTimeoutInSeconds: Int? = null,
    val isFlashlightOff: Boolean = true
) {
    override fun toString(): String =
        StringTable.get(1386) + scanTimeoutInSeconds + ", isFlashlightOff=" + isFlashlightOff + ")"
}
