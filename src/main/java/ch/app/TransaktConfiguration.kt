/*
 * Immutable pair of a service identifier and a certificate renewal URL.
 */
package ch.app

data class TransaktConfiguration(
    val serviceId: String,
    val certRenewalUrl: String
)
