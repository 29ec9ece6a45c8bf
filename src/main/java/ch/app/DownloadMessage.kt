/*
 * Tagged message with a URL and an optional MIME type and token, typed with EmptyResultMessage.
 */
package ch.app

public data class DownloadMessage(
    val url: String,
    val mimeType: String?,
    val token: String?
) : TaggedBase<EmptyResultMessage>(TAG) {

    companion object {
        const val TAG = "DownloadMessage"
    }
}
