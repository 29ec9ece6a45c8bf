/*
 * Opens the system chooser to send an email message. The send intent carries the recipients,
 * subject, body and attachment. The chooser title comes from the translation store. If no activity
 * can handle the intent, the failure is logged and not rethrown.
 */
package ch.app

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent

import javax.inject.Inject

class EmailService @Inject constructor(
    private val application: Application,
    private val logger: Logger2,
    private val translationProvider: ConfigStore
) : ResultListener {

    override fun onResult(email: EmailMessage) {
        Intent(Intent.ACTION_SEND).apply {
            // The rfc822 MIME type targets apps that handle email messages.
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, email.to.toTypedArray())
            putExtra(Intent.EXTRA_SUBJECT, email.subject)
            putExtra(Intent.EXTRA_TEXT, email.body)
            putExtra(Intent.EXTRA_STREAM, email.attachment)
        }.let { emailIntent ->
            Intent.createChooser(emailIntent, translationProvider.getValue("Email", "chooser_title"))
                .apply {
                    // This flag is required because the activity is started from the Application
                    // context rather than from an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                .also { chooserIntent ->
                    try {
                        application.startActivity(chooserIntent)
                    } catch (e: ActivityNotFoundException) {
                        logger.verbose("${EmailService::class.java.simpleName}\tEmailService - Cannot launch chooser")
                    }
                }
        }
    }
}
