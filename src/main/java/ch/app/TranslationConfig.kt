/*
 * Translation settings: supported languages, a fallback language, a JSON mapping and optional
 * replacements, each with a default value.
 */
package ch.app

import com.google.gson.JsonObject
import kotlin.jvm.JvmField

data class TranslationConfig(
    @JvmField
    val supportedLanguages: List<String> = ArrayList(),
    @JvmField
    val fallbackLanguage: String = "",
    @JvmField
    val mapping: JsonObject? = JsonObject(),
    @JvmField
    val replacements: List<TranslationReplacementItem>? = null
) {
    /**
     * The output is labelled TranslationConfiguration rather than with the class name.
     */
    override fun toString(): String {
        return "TranslationConfiguration(supportedLanguages=" + this.supportedLanguages + ", fallbackLanguage=" + this.fallbackLanguage + ", mapping=" + this.mapping + ", replacements=" + this.replacements + ')'
    }
}
