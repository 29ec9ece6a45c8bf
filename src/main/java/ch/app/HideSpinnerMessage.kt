/*
 * Message with a tag obtained from StringLookup and an EmptyResultMessage result type.
 */
package ch.app

import app.guard.StringLookup

class HideSpinnerMessage : TaggedBase<EmptyResultMessage>(StringLookup.get(1429)) {
    companion object {
        const val TAG = "HideSpinnerMessage"
    }
}
