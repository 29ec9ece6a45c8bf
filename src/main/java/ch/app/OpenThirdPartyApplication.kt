/*
 * Message naming a third-party application, with an optional payload map that defaults to empty
 * and an EmptyResultMessage result.
 */
package ch.app

data class OpenThirdPartyApplication(
    val applicationName: String,
    val payload: Map<String, Any>? = emptyMap(),
) : Message<EmptyResultMessage>(TAG) {

    companion object {
        const val TAG = "OpenThirdPartyApplication"
    }
}
