/*
 * Message that carries a URL under a fixed tag, with EmptyResultMessage as its result type.
 */
package ch.app

data class OpenExternalPageMessage (
    val url: String)
    : TaggedBase<EmptyResultMessage>(TAG) {
    override fun toString(): String {
        return "OpenExternalBrowserMessage(url=$url)"
    }

    companion object {
        const val TAG = "OpenExternalPageMessage"
    }
}
