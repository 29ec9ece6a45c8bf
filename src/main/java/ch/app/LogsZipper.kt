/*
 * Collects every stored log entry, decrypts each one and writes them as a single entry in a zip
 * archive, which is AES-encrypted if configured to be. resolveFile reads the "isProtected" flag,
 * picks the password, gathers the log text in memory through readLogBytes and adds it to the
 * archive as a stream. createZipParameters must receive the same flag as the password choice so
 * that the two agree.
 */
package ch.app

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod

class LogsZipper
@Inject
constructor(
    private val logStore: ItemRepository,
    private val logger: Logger2,
    private val apiKeyProvider: ServerConfig,
    private val encryptionService: CipherEngine,
    private val configurationProvider: ConfigurationStore
) : FileResolver {
    override fun resolveFile(zipFileName: String, fileInZipName: String): File {
        // If the "isProtected" member is missing, the flag is false and the archive is written
        // without encryption.
        val isProtected = this.configurationProvider.getJson("FeedbackEmail").get("isProtected")?.asBoolean ?: false
        // When protection is on, the password is the characters of the ServerConfig host value.
        val apiKey = this.apiKeyProvider.host.toCharArray()
        // The archive is only password protected when the configuration asks for it
        val password: CharArray? = if (isProtected) apiKey else null
        val zipFile = ZipFile(zipFileName, password)
        val logBytes = this.readLogBytes()
        try {
            zipFile.addStream(
                ByteArrayInputStream(logBytes),
                this.createZipParameters(fileInZipName, isProtected)
            )
        } catch (exception: ZipException) {
            this.logger.error("Error zipping logs", exception)
        }
        return zipFile.file
    }

    // runBlocking holds the calling thread until the repository has returned and every entry has
    // been decrypted.
    private fun readLogBytes(): ByteArray = runBlocking {
        val outputStream = ByteArrayOutputStream()
        val logLine = StringBuilder()
        // If the repository returns null, the !! throws. An empty list produces an empty byte
        // array and an empty entry.
        val logEntries = logStore.loadLogs()!!
        for (logEntry in logEntries) {
            // Each line reads "<date> launch id:<iteration> :<decrypted text>" followed by a
            // newline.
            logLine
                .append(logEntry.date)
                .append(" launch id:")
                .append(logEntry.iteration)
                .append(" :")
                .append(String(encryptionService.decrypt(logEntry.value), Charsets.UTF_8))
                .append("\n")
            outputStream.write(logLine.toString().toByteArray(Charsets.UTF_8))
            // Clearing the builder lets it be reused, so each write carries exactly one line.
            logLine.clear()
        }

        outputStream.toByteArray()
    }

    private fun createZipParameters(fileInZipName: String, feedbackProtected: Boolean): ZipParameters {
        val parameters = ZipParameters()
        parameters.isEncryptFiles = feedbackProtected
        // The AES method only takes effect when isEncryptFiles is true, which matches the password
        // being set only in that case.
        parameters.encryptionMethod = EncryptionMethod.AES
        parameters.fileNameInZip = fileInZipName
        return parameters
    }
}
