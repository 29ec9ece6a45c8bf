/*
 * Message expecting a ConnectionState result, with its tag taken from a string lookup.
 */
package ch.app

import app.guard.StringLookup

class CheckNetworkMessage : TaggedBase<ConnectionState>(StringLookup.get(1243)) {
    companion object {
        const val TAG = "CheckNetworkMessage"
    }
}
