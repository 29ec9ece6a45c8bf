/*
 * Message type with an empty result whose tag string comes from StringLookup. TAG holds the class
 * name.
 */
package ch.app

import app.guard.StringLookup

class DisplayOfflinePageMessage() : TaggedBase<EmptyResultMessage>(StringLookup.get(4641)) {

    companion object {
        const val TAG = "DisplayOfflinePageMessage"
    }
}
