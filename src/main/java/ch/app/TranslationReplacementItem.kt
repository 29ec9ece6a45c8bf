/*
 * Pairs a pattern with its replacement text, and @JvmField exposes both as plain Java fields.
 */
package ch.app

data class TranslationReplacementItem(
    @JvmField val pattern: String,
    @JvmField val replace: String,
)
