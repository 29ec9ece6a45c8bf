/*
 * Tagged message carrying the new and old PIN, typed with EmptyResultMessage.
 */
package ch.app

class UpdatePinMessage(
    val newPin: String,
    val oldPin: String
) : TaggedBase<EmptyResultMessage>(TAG) {
    companion object {
        const val TAG = "UpdatePinMessage"
    }
}
