/*
 * Message type whose payload is a nullable holder of a nullable Boolean, built with a looked-up
 * string.
 */
package ch.app

import app.guard.StringLookup

class AutoLoginAvailableMessage : Message<ValueHolder<Boolean?>?>(StringLookup.lookup(4386)) {
    companion object {
        const val TAG: String = "AutoLoginIsAvailableMessage"
    }
}
