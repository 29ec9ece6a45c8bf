/*
 * Holds the minimum activation code length; toString appends it to a looked-up prefix.
 */
package ch.app

import app.guard.StringLookup

data class ActivationCodeRules(
    val minActivationCodeLength: Int
) {
    override fun toString(): String {
        return StringLookup.get(3943) + minActivationCodeLength + ")"
    }
}
