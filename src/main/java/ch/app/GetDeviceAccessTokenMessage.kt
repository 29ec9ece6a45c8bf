/*
 * Declares a tagged message whose reply is a String wrapped in a ValueHolder, with its identifier
 * taken from StringLookup.
 */
package ch.app

import app.guard.StringLookup

class GetDeviceAccessTokenMessage : TaggedBase<ValueHolder<String>>(StringLookup.get(1840)) {
    companion object {
        const val TAG = "DeviceManager.GetDeviceAccessTokenMessage"
    }
}
