/*
 * Groups a notification's encryption type with its symKey and iv. By default the type is NONE and
 * both strings are null.
 */
package ch.app

import ch.clx.map.pushtan.notification.NotificationEncryptionType

import app.guard.L

data class EncryptionParams(
    val encType: NotificationEncryptionType? = NotificationEncryptionType.NONE,
    val symKey: String? = null,
    val iv: String? = null
) {

    override fun toString(): String =
        L.a(4439) + encType + ", symKey=" + symKey + ", iv=" + iv + ")"
}
