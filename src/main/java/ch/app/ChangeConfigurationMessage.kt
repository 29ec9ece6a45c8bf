/*
 * Message carrying a node name and new content, expecting an empty result.
 */
package ch.app

data class ChangeConfigurationMessage(val nodeName: String, val content: String) : TaggedBase<EmptyResultMessage>(TAG) {
    companion object {
        const val TAG = "ChangeConfigurationMessage"
    }
}
