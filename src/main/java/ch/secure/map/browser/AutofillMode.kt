package ch.secure.map.browser

import com.google.gson.annotations.SerializedName

/**
 * Values for [AutofillMode] could be 0x0 (auto), 0x1 (yes), 0x2 (no), 0x4 (yesExcludeDescendants), 0x8 (noExcludeDescendants).
 */
@Suppress("UNUSED")
enum class AutofillMode(val mode: Int) {
    /**
     * Gson reads these strings. The number goes to setAutofillImportance, except for AUTO, which
     * the activity never applies.
     */
    @SerializedName("auto")
    IMPORTANT_FOR_AUTOFILL_AUTO(0x0),
    @SerializedName("enabled")
    IMPORTANT_FOR_AUTOFILL_YES(0x1),
    @SerializedName("disabled")
    IMPORTANT_FOR_AUTOFILL_NO(0x2),
    @SerializedName("enabled_excluded_descendants")
    IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS(0x4),
    @SerializedName("disabled_excluded_descendants")
    IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS(0x8)
}
