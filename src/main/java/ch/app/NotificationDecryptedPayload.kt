/*
 * Holds a notification's title and text, visible only within this module.
 */
package ch.app

internal data class NotificationDecryptedPayload(
    val title: String,
    val text: String
)
