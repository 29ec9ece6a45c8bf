/*
 * Records codes as OTP entries through the recorder and checks them against the registry.
 */
package com.fensatia.sdk.internal

class FadeDurationController(
    private val enabled: CodeRegistry,
    private val visibility: CodeRecorder
) : CodeTracker {
    override fun add(s: kotlin.String) {
        visibility.record(s, CodeType.OTP)
    }

    override fun isKnown(s: kotlin.String, name: kotlin.String?): Boolean {
        // An empty code is never known; otherwise the OTP entry, with a null name becoming empty,
        // is known if the registry contains it, contains its key, or matches its key.
        if(s.isNotEmpty()) {
            CodeEntry(s, CodeType.OTP, name ?: "").run {
                if (enabled.contains(this)) return true
                if (enabled.contains(toKey())) return true
                if (enabled.matches(toKey())) return true
            }
        }
        return false
    }
}
