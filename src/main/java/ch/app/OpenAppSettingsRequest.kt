/*
 * Message answered with a boolean holder, built from a looked-up string.
 */
package ch.app

import app.guard.StringLookup

class OpenAppSettingsRequest : Message<ValueHolder<Boolean>>(StringLookup.get(1911)) {
    companion object {
        const val TAG = "OpenAppSettingsMessage"
    }
}
