/*
 * Data class holding an upload's URL, file path and optional token, expecting a String result.
 */
package ch.app

internal data class UploadMessage(
    val url: String, val filePath: String, val token: String?
) : TaggedBase<ValueHolder<String>>(TAG) {
    companion object {
        const val TAG: String = "UploadMessage"
    }
}
