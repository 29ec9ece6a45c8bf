/*
 * Declares a tagged message that replies with EmptyResultMessage and takes its identifier from
 * StringLookup.
 */
package ch.app

import app.guard.StringLookup

class DismissOfflinePageMessage : TaggedBase<EmptyResultMessage>(StringLookup.get(1794)) {
    companion object {
        const val TAG = "DismissOfflinePageMessage"
    }
}
