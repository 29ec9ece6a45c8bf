/*
 * Tagged message holding a key and an optional remote PIN, typed by ValueHolder<String>.
 */
package ch.app

class PinGetValueMessage(val key: String, val remotePin: String?) :
    TaggedBase<ValueHolder<String>>(TAG) {
    companion object {
        const val TAG = "PinService.GetValue"
    }
}
