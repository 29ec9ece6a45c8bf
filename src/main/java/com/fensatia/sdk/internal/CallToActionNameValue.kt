/*
 * Holds a fixed name and value pair behind NameValue, with equality and hashing based on both
 * strings, so equal pairs act as one key.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.NameValue

internal class CallToActionNameValue(
    private val nameText: String,
    private val valueText: String,
) : NameValue {

    override fun getName(): String = nameText

    override fun getValue(): String = valueText

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallToActionNameValue) return false
        if (nameText != other.nameText) return false
        if (valueText != other.valueText) return false
        return true
    }

    /**
     * Combines both hashes with multiplier 31, matching equals, which compares both fields.
     */
    override fun hashCode(): Int = nameText.hashCode() * 31 + valueText.hashCode()

    override fun toString(): String = "CallToActionNameValue(name=$nameText, value=$valueText)"
}
