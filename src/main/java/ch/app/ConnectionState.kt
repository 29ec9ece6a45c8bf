/*
 * Online-status message; toString appends the flag and ')' to a looked-up prefix.
 */
package ch.app

import app.guard.StringLookup

data class ConnectionState internal constructor(val isOnline: Boolean) : UniqueMessage() {
    override fun toString(): String {
        return StringLookup.get(2236) + "$isOnline)"
    }
}
