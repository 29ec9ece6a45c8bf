/*
 * Maps the hardening modes to their configuration strings.
 */
package ch.clx.map.security.shield

enum class HardeningBehavior(private val value: String) {
    LOG("Log"),
    INFORM_USER("InformUser"),
    SHUTDOWN("Shutdown");


    companion object {
        /**
         * Matching is exact and case-sensitive, so "log" or an unknown string throws
         * IllegalArgumentException.
         */
        fun fromValue(value: String): HardeningBehavior {
            return values().find { it.value == value } ?: throw IllegalArgumentException(
                "Invalid HardeningBehavior value: $value"
            )
        }
    }

}
