/*
 * Enumerates the encryption kinds for notifications: none, device or binding.
 */
package ch.clx.map.pushtan.notification

enum class NotificationEncryptionType {
    NONE,
    DEVICE,
    BINDING
}
