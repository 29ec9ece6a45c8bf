package ch.clx.map.hardening

/**
 * Describes the behavior used when checking remote URL requests
 */
enum class PinningBehavior(private val value: String) {

    /** Info: this option only logs the error and allows to connect */
    LOG("Log"),

    /** Info: this option informs the user about a potential security risk */
    INFORM_USER("InformUser"),

    /** Info: this option denies the request and shuts down the app */
    SHUTDOWN("Shutdown");

    companion object {

        /**
         * Get the enum value from the string representation
         * @param value String representation of the behavior
         * @return A [PinningBehavior] value
         */
        fun fromValue(value: String): PinningBehavior {
            // Matching is exact and case-sensitive against the strings above, so "Log" matches but
            // "LOG" or "log" throws instead of falling back to a default.
            return entries.find { it.value == value }
                ?: throw IllegalArgumentException("Invalid PinningBehaviour value: $value")
        }
    }
}
