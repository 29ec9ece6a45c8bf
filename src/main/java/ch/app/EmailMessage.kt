/*
 * Immutable description of an email with recipients, subject, body and one attachment Uri.
 */
package ch.app

import android.net.Uri

data class EmailMessage(
    val to: List<String>,
    val subject: String,
    val body: String,
    val attachment: Uri
) {
    /**
     * Overrides the data-class default so the printed name is Email rather than EmailMessage.
     */
    override fun toString(): String =
        "Email(to=$to, subject=$subject, body=$body, attachment=$attachment)"
}
