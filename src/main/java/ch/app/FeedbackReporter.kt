/*
 * Builds the feedback email: the recipient comes from the "FeedbackEmail" configuration, the
 * subject and body come from DeviceInfo, and the attachment is a Uri to a zip archive written by
 * the injected FileResolver. createFeedbackEmail is the only public entry point and calls the
 * private builders in order. The archive is written to disk whenever an email is built. The
 * archive path and the entry name each read the clock separately.
 */
package ch.app

import android.app.Application
import android.net.Uri
import ch.clx.map.file.MapFileProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class FeedbackReporter
@Inject
constructor(
    private val deviceInfo: DeviceInfo,
    private val application: Application,
    private val provider: ConfigurationStore,
    private val zippedLogsProvider: FileResolver,
    private val fileService: FileService
) : ResultSupplier {
    // Kotlin evaluates the arguments left to right, so recipients, subject and body are built
    // first, and the archive is written last, before the message object exists.
    override fun createFeedbackEmail(): EmailMessage {
        return EmailMessage(this.getRecipients(), this.buildSubject(), this.buildDeviceReport(), this.buildZipUri())
    }

    // The resolver receives the full archive path and the entry name inside it.
    // MapFileProvider.getUri turns the returned File into the Uri that is attached to the message.
    private fun buildZipUri(): Uri {
        return MapFileProvider.getUri(
            this.application,
            this.zippedLogsProvider.resolveFile(
                this.buildZipFileName(),
                this.buildLogFileName()
            )
        )
    }

    // The body is a template filled from DeviceInfo each time it is called. trimIndent strips the
    // common leading indentation so that every line starts at column zero. The prompts at the end
    // are left for the user to fill in.
    private fun buildDeviceReport(): String {
        return """
                Device ID: ${this.deviceInfo.deviceId}
                Bank Name: ${this.deviceInfo.bankFeedbackEmail}
                Platform: Android
                PortalApp Version: ${this.deviceInfo.appVersion}
                MAP Version: ${this.deviceInfo.mapVersion}
                
                General:
                Diagnostics Generated: ${this.deviceInfo.timeStamp}
                
                App Version: ${this.deviceInfo.appVersion}
                
                Android Version: ${this.deviceInfo.osVersion}
                
                Locale: ${this.deviceInfo.locale}
                
                Language: ${this.deviceInfo.languageName}
                
                Device Calendar: ${this.deviceInfo.calendarType}
                
                Device TZ: ${this.deviceInfo.timeZoneName}
                
                Carrier: ${this.deviceInfo.networkOperatorName}
                
                Carrier Country: ${this.deviceInfo.simCountryCode}
                
                Location Services: null
                
                Device Identifier: ${this.deviceInfo.androidId}
                
                Device Model: ${this.deviceInfo.deviceModel}
                
                Screen Resolution: ${this.deviceInfo.screenSizeDescription}
                
                Screen Aspect Ratio: ${this.deviceInfo.screenAspectRatio}
                
                Device SSID: ${this.deviceInfo.wifiSsid}
                
                IP Address: ${this.deviceInfo.ipAddress}
                
                Broker IP: null
                
                Networking: LAN ${this.deviceInfo.isOnline} Cloud 
                
                Please describe the problems you have experienced.
                
                Steps to reproduce:
                1. Describe first step
                2. Describe second step
                3. xxx
                4. xxx
                
                Actual Result
                Describe what happened after you followed the above steps.
                
                Expected Result
                Describe what should have happened.
            """.trimIndent()
    }

    private fun getRecipients(): List<String> {
        return listOf(this.feedbackEmail)
    }

    // The value is computed on every access rather than stored, so the next email uses whatever
    // the ConfigurationStore holds at that moment.
    private val feedbackEmail: String
        private get() {
            // The JSON element's toString() is used without its surrounding quote marks
            return this.provider.getJson("FeedbackEmail").get("Email").toString().removeSurrounding("\"")
        }

    // The fields are joined with single spaces, giving "Feedback <bankFeedbackEmail> Android
    // <appVersion> <mapVersion>".
    private fun buildSubject(): String {
        return "Feedback " + this.deviceInfo.bankFeedbackEmail + " Android " + this.deviceInfo.appVersion + " " + this.deviceInfo.mapVersion
    }

    // The timestamp already starts with an underscore, so the entry name takes the form
    // logs__ddMMyyyy_HHmmss.txt, with two underscores.
    private fun buildLogFileName(): String {
        return "logs_" + this.buildTimestamp() + ".txt"
    }

    // This yields <cacheDir>/logs_arch_ddMMyyyy_HHmmss.zip. ARCHIVE_DIR acts as a file name prefix
    // here, not a subdirectory, because no slash follows it.
    private fun buildZipFileName(): String {
        return this.fileService.cacheDir.path + "/" + ARCHIVE_DIR + this.buildTimestamp() + ".zip"
    }

    // Locale.US keeps the digits ASCII whatever the device locale is. A new formatter and a fresh
    // clock reading are used on every call.
    private fun buildTimestamp(): String {
        return SimpleDateFormat("_ddMMyyyy_HHmmss", Locale.US).format(Date())
    }

    companion object {
        @Deprecated("")
        const val ARCHIVE_DIR = "logs_arch"

        @Deprecated("")
        const val LOGS_DIR = "logs"
    }
}
