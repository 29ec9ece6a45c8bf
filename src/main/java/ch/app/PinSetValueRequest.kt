/*
 * Carries a key, a value and an optional remote PIN under a fixed tag, expecting an
 * EmptyResultMessage.
 */
package ch.app

internal class PinSetValueRequest(
        val key: String,
        val value: String,
        val remotePin: String?
) : TaggedBase<EmptyResultMessage>(TAG) {
    companion object {
        const val TAG = "PinService.SetValue"
    }
}
