/*
 * Holds PIN length bounds and a retry limit, defaulting to length 6 to 8 and five retries.
 */
package ch.app

data class PinPolicy(
    val minPinLength: Int = 6,
    val maxPinLength: Int = 8,
    val maxRetryCount: Int = 5,
)
