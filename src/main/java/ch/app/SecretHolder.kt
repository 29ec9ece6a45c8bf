/*
 * Supplies a string from StringLookup as a CharArray, and every call does a fresh lookup.
 */
package ch.app

import javax.inject.Inject

import app.guard.StringLookup

internal class SecretHolder @Inject constructor() {
    fun getCharArray() = StringLookup.lookup(1683).toCharArray()

    companion object {
        @Deprecated("")
        const val encodedKey = "NSyL89QvTd2wmDT6TLjX8g=="
    }
}
