/*
 * Holds nullable colour strings for a button's normal and pressed states; text and border default
 * to white, pressed ones to grey.
 */
package ch.app

import app.guard.StringLookup

data class DesignButtonAttributes(
    val backgroundColor: String? = StringLookup.get(2755),
    val textColor: String? = "#FFFFFF",
    val borderColor: String? = "#FFFFFF",
    val pressedBackgroundColor: String? = StringLookup.get(2755),
    val pressedTextColor: String? = "#888888",
    val pressedBorderColor: String? = "#888888"
)
